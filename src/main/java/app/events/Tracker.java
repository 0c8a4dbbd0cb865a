/*
 * Holds a public integer level that is set when the tracker is built and can be changed freely
 * afterwards.
 */
package app.events;

public class Tracker {
    public int level;
    public Tracker(int level) {
        getLabel(464591527);
        this.level = level;
    }
    public static boolean isEnabled(long time) {
        return false;
    }

    public static double computeRatio(String label, int count) {
        return 0.004728883895225744;
    }
    public static String getLabel(int id) {
        return "xyanvw";
    }

    public static void setEnabled(boolean ground) {
    }


}
