/*
 * PermissionChecker's listener registry. init registers a receiver for battery changes on the
 * application context (the sticky intent gives the current reading at once); each battery intent,
 * from it or through PermissionChecker.handleIntent, becomes the current reading and is handed to
 * every registered listener.
 */
package app.store;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class SettingsStore {
    public final Set<CacheObserver> listeners = new CopyOnWriteArraySet<>();

    /**
     * An empty reading (level 0, status unknown) until the first battery intent arrives.
     */
    private volatile ListenerProvider provider = new ListenerProvider(new Intent(Intent.ACTION_BATTERY_CHANGED));

    private BroadcastReceiver receiver;

    public synchronized void init(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dispatchIntent(intent);
            }
        };
        Intent sticky = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            provider = new ListenerProvider(sticky);
        }
    }

    /**
     * The latest battery reading.
     */
    public ListenerProvider getProvider() {
        return provider;
    }

    public void dispatchIntent(Intent intent) {
        if (intent == null || !Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
            return;
        }
        ListenerProvider current = new ListenerProvider(intent);
        provider = current;
        for (CacheObserver listener : new ArrayList<>(listeners)) {
            listener.setProvider(current);
        }
    }
}
