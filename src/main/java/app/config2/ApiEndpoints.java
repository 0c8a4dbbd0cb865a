/*
 * Chooses the API base URL from the same login-state flag EnvConfig reads: the first URL when it
 * is true, the second otherwise; getRatio returns a fixed value.
 */
package app.config2;

import app.info.LoginManager;

public class ApiEndpoints extends EnvConfig {

    public static String getBaseUrl2() {
        return LoginManager.getInstance().getSdkConfig().getLoginState()
                ? "http://beta.service.example/api/"
                : "https://service.example/api/";
    }

    public static double getRatio(String s, long l, float f) {
        return 0.19380920054015183;
    }
}
