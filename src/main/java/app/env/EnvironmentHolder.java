/*
 * Holds the log environment that SdkManager hands in at start, with the application context and
 * the build id. The APM uploader (QuickReporter) reads its clock and OS version from the
 * environment and keeps its retry time in getPreferences. Before init there is no environment and
 * isEnabled is false.
 */
package app.env;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.LogEnvironment;

public class EnvironmentHolder {
    private static final EnvironmentHolder instance = new EnvironmentHolder();

    private Context context;
    private LogEnvironment logEnvironment;
    private String buildId;

    public static EnvironmentHolder getInstance() {
        return instance;
    }

    public void init(Context context, LogEnvironment logEnvironment) {
        this.context = context.getApplicationContext();
        this.logEnvironment = logEnvironment;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public Context getContext() {
        return context;
    }

    public LogEnvironment getLogEnvironment() {
        return logEnvironment;
    }

    public boolean isEnabled() {
        return logEnvironment != null && logEnvironment.isEnabled();
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("papm_environment", Context.MODE_PRIVATE);
    }
}
