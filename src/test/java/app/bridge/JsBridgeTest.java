package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdUtils;
import app.web.host.WebHostCallback;

/** The page's QFQ2019 bridge: local storage and the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    /** The page's host, which the bridge holds weakly: kept here as the page keeps it. */
    private WebHostCallback host;

    private JsBridge bridgeOn(Activity activity) {
        host = new WebHostCallback() {
            @Override public void showMessage(String msg) { }
            @Override public void onComplete() { }
            @Override public void onPrepare() { }
            @Override public void onRefresh2() { }
            @Override public void onEvent(String event, String name) { }
            @Override public void onResult(int state, String stage) { }
            @Override public Activity getHostActivity() { return activity; }
        };
        return new JsBridge(host);
    }

    @Test
    public void thePageWritesReadsAndRemovesItsData() {
        JsBridge bridge = bridgeOn(Robolectric.buildActivity(Activity.class).setup().get());

        bridge.writeData("level", "7");
        assertEquals("7", bridge.readData("level"));

        bridge.removeData("level");
        assertTrue(AdUtils.isBlank(bridge.readData("level")));
    }

    @Test
    public void copiedTextLandsOnTheClipboard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        bridgeOn(activity).copyText("invite-42");

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
