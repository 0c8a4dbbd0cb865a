/*
 * The listener that the self-hosted reward video page (RewardVideoActivity) reports to; the page
 * clears it when it is destroyed.
 */
package callback;

public class AdCallbacks {
    public static PermissionChecker.AdListener listener;
}
