package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import abtest.AbTestManager;
import app.config4.PopupSettingsLoader;

/** The A/B decisions that the home, quiz, dialer and notification screens take from the config. */
@RunWith(RobolectricTestRunner.class)
public class AbTestConfigTest {

    @Test
    public void theConfigServiceAnswersEmptyForNoExperimentWithoutAsking() {
        // NotificationPermissionActivity asks with the id from meta-data (0 when absent) and shows
        // its dialog on an empty answer; the answer comes at once, with no request.
        String[] answer = {null};
        new PopupSettingsLoader().requestConfig(0, value -> answer[0] = value);
        assertEquals("", answer[0]);
        JSONObject[] group = {new JSONObject()};
        AbTestManager.getInstance().fetchValue("0", result -> group[0] = result);
        assertNull(group[0]);
    }

    @Test
    public void theLabelGroupOfTheLatestConfigDecidesTheVideoVariant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AbTestManager.init();
        ConfigSubscriptionManager.getInstance().publish(new JSONObject()
                .put("userLabelAnchor", "splash").put("showFullScreenInstead", false));
        assertEquals("splash", AbTestManager.getGroup());
        assertFalse(AbTestManager.getInstance().isVideoGroup());
        assertFalse(AbTestManager.isEnabled(app));

        ConfigSubscriptionManager.getInstance().publish(new JSONObject().put("userLabelAnchor", "npVideo"));
        assertTrue(AbTestManager.getInstance().isVideoGroup());
        // A switch the config leaves out keeps its default.
        assertTrue(AbTestManager.isEnabled(app));

        // A config the switches cannot be read from leaves the ones held in place.
        ConfigSubscriptionManager.getInstance().publish(new JSONObject()
                .put("userLabelAnchor", "splash").put("tabClickInterval", "often"));
        assertEquals("npVideo", AbTestManager.getGroup());
    }

    @Test
    public void experimentIdsOfTheConfigReplaceTheStartDefaults() throws Exception {
        java.util.Map<String, Integer> defaults = new java.util.HashMap<>();
        defaults.put("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", 0);
        remote.RemoteConfig.getInstance().setDefaults(defaults);
        ConfigSubscriptionManager.getInstance().publish(new JSONObject()
                .put("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", 12).put("userLabelAnchor", "splash"));
        assertEquals("12", remote.RemoteConfig.getInstance().getConfigValue("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE"));
        assertEquals(0, remote.RemoteConfig.getInstance().getInt("userLabelAnchor"));
    }
}
