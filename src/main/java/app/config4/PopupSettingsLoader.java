/*
 * The app's config service (AppApplication.createAdConfig): the config plugin that loads the
 * popup and ad settings.
 */
package app.config4;

import app.plugins.ConfigPlugin;

public class PopupSettingsLoader extends ConfigPlugin {
}
