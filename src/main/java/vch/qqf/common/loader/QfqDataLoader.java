/*
 * Data the app hands to the common layer: install expiry, the manual-ad switch and the cached ad
 * configuration text.
 */
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isInstallExpired();

    boolean isManualAdOpen();

    String getConfig();
}
