/*
 * Registration point for EventCallback listeners; ServiceLocator returns an AppUpdateChecker as
 * the implementation.
 */
package ad.bridge;

public interface CallbackRegistry {

    void register(EventCallback callback);
}
