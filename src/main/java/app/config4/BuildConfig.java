/*
 * Build-time defaults of the app's A/B test switches (RemoteConfig.setDefaults).
 */
package app.config4;

public final class BuildConfig {
    /** The experiment is on by default. */
    public static final Integer DEFAULT_VALUE = 1;
    /** No experiment is set. */
    public static final Integer UNSET_VALUE = 0;
}
