/*
 * Listener of PermissionChecker: told the latest battery reading when it registers and on each
 * change after that.
 */
package app.store;

public interface CacheObserver {
    void setProvider(ListenerProvider provider);
}
