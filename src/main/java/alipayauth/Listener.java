/*
 * Hears the outcome of an authorization routed by SdkRouter.
 */
package alipayauth;

public interface Listener {
    void onResult(boolean success, String message);
}
