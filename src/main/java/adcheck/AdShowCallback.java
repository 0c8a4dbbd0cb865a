/*
 * Answer of the quiz's ad check: result[0] tells whether the correct-answer ad is due,
 * result[1] whether the wrong-answer (unanswered) ad is due.
 */
package adcheck;

public interface AdShowCallback {
    void check(boolean... result);
}
