/*
 * Wraps an int type that is fixed at construction and read back through getType.
 */
package app.events;

public class TypeHolder {
    private int type;

public TypeHolder(int value) {
    this.type = value;
}

public int getType() {
    return type;
}
public static void doNothing(double value, long time, float factor) {
}

    public static double computeFactor(float factor) {
        return 0.16461159858740793;
    }

}
