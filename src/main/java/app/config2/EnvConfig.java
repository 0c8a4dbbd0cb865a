/*
 * Static environment helpers: the test-environment flag is the login manager's SDK config login
 * state, and getConfigId returns one fixed value for any arguments.
 */
package app.config2;

import app.info.LoginManager;

import app.usercenter.ApiHost;

public class EnvConfig extends ApiHost {

	/**
	 * 是否为测试环境
	 */
	public static boolean isTestEnv() {
		return LoginManager.getInstance().getSdkConfig().getLoginState();
	}

	public static long getConfigId(String someKey, String space) {
		return 2492737714036174323L;
	}

}
