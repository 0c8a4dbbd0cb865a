/*
 * Holds a snapshot of the device environment as plain values: charging, Wi-Fi, VPN, USB debugging,
 * root, emulator, hook and Xposed state, OS version, the md5 and opt strings, and the
 * accessibility services found. Nothing is computed here. Each getter returns whatever its
 * matching setter last stored, so the booleans read false, osVersion reads 0, and the strings and
 * lists read null until they are set. Several setters also call static helpers after storing their
 * value. Those helpers return fixed values or do nothing, so they never change what any getter
 * returns. The nested AccessibilityInfo type describes one entry in the accessibility service
 * list.
 */
package sdk.ads.model.data.bean;

import java.util.List;

public class DeviceEnvInfo {

    /**
     * The setter stores the list reference it is given and the getter returns that same reference,
     * so a caller's later edits to the list show up here.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * A plain int written only by setOsVersion, so an instance that was never set reads 0, which
     * cannot be told apart from a stored zero.
     */
    private int osVersion;
    /**
     * Kept exactly as handed to setXposedInfo and null until then; no setter fills it from
     * runInXposed or isHook, so these values may disagree.
     */
    private List<String> xposedInfo;
    private boolean runInXposed;
    /**
     * Returned by getMd5, which documents it as the app signature; this class only stores and
     * returns it and never computes or checks it.
     */
    private String md5;
    private String opt;

    /**
     * App缓存的无障碍信息
     */
    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    /**
     * 判断应用是否使用了无障碍配置值
     *
     * @return false: 没有 true： 有
     */
    public boolean isAccessibility() {
        return isAccessibility;
    }

    /**
     * 是否在充电
     *
     * @return true: 是的，正在充电
     */
    public boolean isCharging() {
        return isCharging;
    }

    /**
     * 判断是否开启了Hook工具
     *
     * @return true: 是的，有hook服务
     */
    public boolean isHook() {
        return isHook;
    }

    /**
     * APP签名信息
     *
     * @return String
     */
    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    /**
     * 是否运行在Xposed环境中
     *
     * @return true: 是的，运行在Xposed中
     */
    public boolean isRunInXposed() {
        return runInXposed;
    }

    /**
     * 判断是否root手机
     *
     * @return true：是的，已被root
     */
    public boolean isRoot() {
        return isRoot;
    }

    /**
     * 是否在模拟器中运行
     *
     * @return true: 是的，在模拟器中运行
     */
    public boolean isSimulator() {
        return isSimulator;
    }

    /**
     * 判断是否开启了usb调试
     *
     * @return true: 是的，已开启usb调试
     */
    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    /**
     * 判断是否运行在vpn环境下
     *
     * @return true: 是的，正在使用了vpn软件
     */
    public boolean isVpn() {
        return isVpn;
    }

    /**
     * 判断连接的是否是wifi
     *
     * @return true: 是的，wifi连接
     */
    public boolean isWifi() {
        return isWifi;
    }


    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        // The returned value is discarded, so assigning the list is the only lasting effect of
        // this setter.
        notifyChanged(true);
    }

    /**
     * Ignores its argument and always returns the same constant, whatever the setters pass in.
     */
    public static double notifyChanged(boolean triggerListener) {
        return 0.2331612297586788;
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        notifyChanged(true);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        reportState(0.0058267117f, 0.7955705440834249, -1258070076, 0.7788276f);
    }

    /**
     * Has an empty body, so every argument set its callers pass is dropped and calling it has no
     * effect.
     */
    public static void reportState(float interval, double alpha, int timeoutMs, float retryFactor) {
    }

    public void setOpt(String opt) {
        this.opt = opt;
        reportState(0.29497427f, 0.9985198501781963, -282255002, 0.29991007f);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setRoot(boolean root) {
        isRoot = root;
        // Returns a constant that is discarded, so root state comes only from the value passed in.
        checkRootState();
    }

    public static float checkRootState() {
        return 0.24771374f;
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
        reportState(0.30833358f, 0.2898719251167322, -1469460620, 0.8878006f);
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
        // Always returns false and the result is discarded, so the stored vpn flag is exactly the
        // argument.
        checkVpnRoute(0.6768237233000463, "heb");
    }

    public static boolean checkVpnRoute(double alpha, String interestGroupId) {
        return false;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * 无障碍信息封装类
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        /**
         * Defaults to false, so an entry built without a call to setEnabled reads as disabled.
         */
        private boolean isEnabled;
        private String packageName;
        private String serviceName;


        /**
         * 获取App名称
         *
         * @return string
         */
        public String getAppName() {
            return appName;
        }

        /**
         * 获取server描述
         *
         * @return string
         */
        public String getDesc() {
            return desc;
        }

        /**
         * 获取package名称
         *
         * @return string
         */
        public String getPackageName() {
            return packageName;
        }

        /**
         * 获取service名称
         *
         * @return string
         */
        public String getServiceName() {
            return serviceName;
        }

        /**
         * 是否开启
         *
         * @return boolean
         */
        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // The hash helper returns the same number for any input and its result is discarded,
            // so desc is stored unchanged.
            computeDescHash(0.5728105f, 1477788516);
        }

        public static int computeDescHash(float pivot, int seed) {
            return 905173244;
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            trackEnabled(0.39657697719618956, 0.43332976f, 0.5984523f);
        }

        public static void trackEnabled(double samplingRate, float p1, float p2) {
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            // Returns a fixed string that is ignored, so packageName keeps exactly the value
            // passed in.
            packageLabel(true);
        }

        public static String packageLabel(boolean mask) {
            return "mncnt";
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            serviceScore("ldknfltqmb");
        }

        public static double serviceScore(String baseKey) {
            return 0.1915429745146887;
        }
    }
}
