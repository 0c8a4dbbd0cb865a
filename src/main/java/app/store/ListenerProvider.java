/*
 * One reading of the battery, taken from an ACTION_BATTERY_CHANGED intent: level out of scale,
 * charging status, plug type and health as BatteryManager reports them, voltage in volts,
 * technology, and temperature in degrees Celsius.
 */
package app.store;

import android.content.Intent;
import android.os.BatteryManager;

public class ListenerProvider {
    private final int level;
    private final int scale;
    private final int status;
    private final float voltage;
    private final int plugged;
    private final String technology;
    private final int health;
    private final float temperature;

    public ListenerProvider(Intent intent) {
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // reported in millivolts
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000f;
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        String tech = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        technology = tech == null ? "" : tech;
        health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN);
        // reported in tenths of a degree
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    /** Battery level, out of getCount(). */
    public int getPosition() {
        return level;
    }

    /** The scale of the level, usually 100. */
    public int getCount() {
        return scale;
    }

    /** BatteryManager.BATTERY_STATUS_*: charging, discharging, full... */
    public int getDelay() {
        return status;
    }

    /** Voltage in volts. */
    public float getScale() {
        return voltage;
    }

    /** BatteryManager.BATTERY_PLUGGED_*, 0 on battery. */
    public int getFlags() {
        return plugged;
    }

    /** Battery technology, such as Li-ion. */
    public String getLabel() {
        return technology;
    }

    /** BatteryManager.BATTERY_HEALTH_*. */
    public int getIndex() {
        return health;
    }

    /** Temperature in degrees Celsius. */
    public float getRatio() {
        return temperature;
    }
}
