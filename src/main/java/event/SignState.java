/*
 * The user's daily sign-in (check-in) state as SignManager hands it to its listeners: whether
 * today's sign-in is done, and the number of days signed in a row.
 */
package event;

public class SignState {
    public final boolean signedToday;
    public final int keepDays;

    public SignState(boolean signedToday, int keepDays) {
        this.signedToday = signedToday;
        this.keepDays = keepDays;
    }
}
