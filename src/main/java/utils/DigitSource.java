/*
 * The digits that RewardTipView draws in one of its rows: the digits of this device's id, so the
 * tip differs per device.
 */
package utils;

import ad.sdk.AdSdkManager;

public class DigitSource {

    public static String getDigits() {
        String id = AdSdkManager.getInstance().getDeviceId();
        if (id == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < id.length(); i++) {
            char c = id.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
