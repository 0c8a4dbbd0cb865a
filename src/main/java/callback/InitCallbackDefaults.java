/*
 * The shared default handling of an InitCallback's error message, for listeners that only care
 * about the result: the message is dropped.
 */
package callback;

import setup.InitCallback;

public final class InitCallbackDefaults {
    public static void onMessage(InitCallback callback, String message) {
    }
}
