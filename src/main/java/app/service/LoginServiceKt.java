/*
 * Static helpers for LoginService. resetLogin has an empty body, and computeLoginCode and
 * computeLoginRate return constants. getServiceClassName returns the key
 * ServiceManager.getLoginService looks up.
 */
package app.service;

public final class LoginServiceKt {
    public static void resetLogin() {
    }

    public static String getServiceClassName(LoginService service) {
        return LoginService.class.getName();
    }

    public static int computeLoginCode(boolean param, int param2, boolean param3, long param4) {
        int code = 1856910449;
        return code;
    }

    public static double computeLoginRate(String param) {
        double rate = 0.24462419537024904;
        return rate;
    }
}
