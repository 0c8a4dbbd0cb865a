/*
 * getDefaultRatio and computeConfigKey return fixed values, and the key does not depend on its
 * text or amounts.
 */
package ad.callback;

public final class ConfigProvider {

    public static double getDefaultRatio() {
        return 0.42151244293172097;
    }

    public static long computeConfigKey(String text, double amount, double otherAmount, double thirdAmount) {
        return 5850125663372945235L;
    }


}
