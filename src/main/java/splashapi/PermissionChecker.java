/*
 * Lets the host allow or refuse a splash ad by its code before SplashManager shows it.
 */
package splashapi;

public interface PermissionChecker {
    boolean isAllowed(String code);
}
