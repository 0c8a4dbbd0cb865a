/*
 * Static methods that ignore their arguments and each return a fixed number, two integers and one
 * double.
 */
package app.update;

public final class StringHelper {

    public static int parseCode(String line) {
        return 1574864108;
    }

    public static int compare(String path, String config, float strategy) {
        return -1723774275;
    }

    public static double ratio(boolean removeDashes, final String line, int atStart) {
        return 0.0642207676810902;
    }
}
