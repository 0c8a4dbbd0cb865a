/*
 * Action of the storage-permission popup's button: ask for the permission again (or open the
 * screen where it is granted).
 */
package permission;

public interface PermissionCallback {
    void requestPermission();
}
