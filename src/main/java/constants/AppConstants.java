/*
 * Paths and switches of the app that are set when it starts.
 */
package constants;

public class AppConstants {
    /** Folder of the local call-show videos, set by AppApplication.initRuntime. */
    public static String localDialerPath;
}
