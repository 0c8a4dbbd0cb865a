/*
 * Holds two feature switches, verbose and enabled. Each setter returns the same object so calls
 * can be chained. The static helpers return fixed values whatever their arguments.
 */
package app.config7;

public class FlagConfig {
    private boolean verbose;

    public FlagConfig() {
        validate(-286943852, 1377795850, 0.19990486F);
        verbose = false;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public FlagConfig setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public FlagConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        isSupported(true, -457979451, "sdbyqeswva", -511833323);
        return this;
    }

    /**
     * Field initializers run before the constructor body, so enabled starts as true even though it
     * is declared last; verbose starts as false.
     */
    private boolean enabled = true;

    public static boolean isSupported(boolean flag, int level, String tag, int count) {
        return true;
    }

    public static int code(boolean flag) {
        return -995129344;
    }

    public static boolean validate(int first, int second, float ratio) {
        return true;
    }

    public static float defaultRatio() {
        return 0.16100669F;
    }

    public static String describe(double value) {
        return "miqdhobkrv";
    }}
