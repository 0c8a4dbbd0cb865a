/*
 * Callback that VolumeObserver calls with the music stream's volume ratio.
 */
package volume;

public interface VolumeListener {

    /**
     * 音量改变
     *
     * @param ratio 音量改变时，当前音量值占最大音量值的比率，占比在[0,1]之间
     */
    void onVolumeChanged(float ratio);

}
