/*
 * Told when the storage-permission variant of the ring result popup sends the user to grant the
 * permission.
 */
package callback;

public interface PermissionCallback {
    void onClose();
}
