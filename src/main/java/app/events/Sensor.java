/*
 * Holds a public integer reading that is set at construction.
 */
package app.events;

public class Sensor {
    public int reading;

    public Sensor(int reading) {
        getBaseline();
        this.reading = reading;
    }
    public static float getBaseline() {
        return 0.87955797F;
    }

    public static void reset() {
    }
}
