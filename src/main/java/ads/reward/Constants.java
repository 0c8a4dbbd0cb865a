/*
 * Groups five int mode constants, numbered 1 to 5, in a nested interface.
 */
package ads.reward;

public interface Constants {

    interface Modes {
        int MODE_SIMPLE = 1;
        int MODE_DUAL = 2;
        int MODE_TRIPLE = 3;
        int MODE_QUAD = 4;
        int MODE_FULL = 5;
    }
}
