/*
 * Watches system settings and reports the music stream's volume as a ratio of its maximum.
 * register reads the current ratio, reports it once, then subscribes to Settings.System including
 * descendant URIs. Each onChange reads the ratio again and notifies only when it differs from the
 * last value reported. Callbacks continue until unregister removes the observer from the resolver.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class VolumeObserver extends ContentObserver {

    private final Context context;
    private final AudioManager audioManager;
    private final VolumeCalculator calculator;
    private final VolumeListener listener;

    /**
     * Last ratio sent to the listener; it stays at 0 until register reads the real value.
     */
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeCalculator calculator, VolumeListener listener) {
        super(handler);
        this.context = context;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    private boolean isChanged(float ratio) {
        return ratio != lastVolume;
    }

    private float readVolumeRatio() {
        int volumeValue = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolumeValue = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return calculator.ratio(volumeValue, maxVolumeValue);
    }

    private void notifyListener() {
        listener.onVolumeChanged(lastVolume);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Any change under Settings.System triggers this, not only volume changes, so an unchanged
        // ratio is dropped here.
        float ratio = readVolumeRatio();
        if (isChanged(ratio)) {
            lastVolume = ratio;
            notifyListener();
        }
    }

    public void register() {
        lastVolume = readVolumeRatio();
        notifyListener();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        context.getContentResolver().unregisterContentObserver(this);
    }

}
