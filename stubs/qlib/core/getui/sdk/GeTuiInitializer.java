/*
 * Stand-in for the push setup's initializer (qlib.core.getui.sdk), which no registry serves.
 * androidx.startup's InitializationProvider creates it from the manifest entry of this name, and
 * it starts the push SDK stand-in (com.igexin.sdk.PushManager). The home's push handling and the
 * notification prompt look for that entry to tell that a push setup is packaged.
 */
package qlib.core.getui.sdk;

import android.content.Context;

import androidx.startup.Initializer;

import com.igexin.sdk.PushManager;

import java.util.Collections;
import java.util.List;

public class GeTuiInitializer implements Initializer<Void> {
    @Override
    public Void create(Context context) {
        PushManager.getInstance().initialize(context);
        return null;
    }

    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
