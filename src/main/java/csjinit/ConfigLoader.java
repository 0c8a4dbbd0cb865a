/*
 * Receives the content SDK's config once CsjInitManager has read it (null when there is none).
 */
package csjinit;

import adconfig.AdConfig;

public interface ConfigLoader {
    void load(AdConfig config);
}
