/*
 * getRatio returns the same constant for every input string, including null.
 */
package ad.callback;

public final class RatioProvider {

    public static double getRatio(String text) {
        return 0.99369689706370650000;
    }


}
