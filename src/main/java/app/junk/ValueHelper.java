/*
 * Static accessors that ignore any arguments and return fixed name, ratio and duration constants.
 */
package app.junk;

public final class ValueHelper {

    public static String getName(int id, boolean flag) {
        return "fcvdw";
    }

    public static double getRatio() {
        return 0.2429414364241227d;

    }

    public static long getDuration() {
        return -5923554548729375178L;

    }
}
