/*
 * Turns a volume and its maximum into a ratio clamped to [0,1].
 */
package volume;

/**
 * 当前音量计算器
 */
public class VolumeCalculator {

    /**
     * 返回当前音量值占最大音量值的比率
     * @param volumeValue 当前音量值
     * @param maxVolumeValue 最大音量值
     * @return 比率
     */
    public float ratio(int volumeValue, int maxVolumeValue) {
        // For example, 7 of 15 gives about 0.467, 20 of 15 clamps to 1, and any zero or negative
        // input gives 0.
        if (maxVolumeValue > 0 && volumeValue > 0) {
            float ratio = volumeValue / (float) maxVolumeValue;
            return ratio > 1 ? 1 : ratio;
        }
        return 0;
    }
}
