/*
 * Chooses the server host for each backend from one boolean read from the login manager's SDK
 * config. Each getter returns its first URL when that flag is true and its second otherwise, so
 * every endpoint switches together. All URLs end with a slash, so callers add relative paths
 * directly, as in the "Home/GetCheckinSetting" and "v2/Withdraw/WithdrawList" calls elsewhere in
 * this package. The hosts of the app's web pages (getBaseUrl, getWeb3Url) follow the backend
 * setting (BackendUrl), as the backend calls do when they are sent.
 */
package app.usercenter;

import app.info.LoginManager;
import app.net.BackendUrl;

public class ApiHost
{
	/**
	 * The flag is read fresh on every call, so a change in the SDK config takes effect on the next
	 * URL lookup.
	 */
	private static boolean isTestEnv()
	{
		return LoginManager.getInstance().getSdkConfig().getLoginState();
	}

	public static String getBaseUrl()
	{
		return BackendUrl.resolve(isTestEnv() ? "https://web-test.app.example/" : "https://web.app.example/");
	}

	public static String getApiUrl()
	{
		return isTestEnv() ? "http://beta-api2.staging.example/api/" : "https://api2.app.example/api/";
	}

	public static String getNbUrl()
	{
		return isTestEnv()?"http://test.app.example/":"https://main.app.example/";
	}

	public static String getApi4Url()
	{
		return isTestEnv()?"http://beta-api4.staging.example/api/":"https://api4.app.example/api/";
	}

	public static String getV2Url()
	{
		return isTestEnv()?"http://beta-service.staging.example/v2/":"https://main.app.example/v2/";
	}

	public static String getWeb3Url()
	{
		return BackendUrl.resolve(isTestEnv()?"https://web3-test.staging.example/":"https://web3.app.example/");
	}

	public static int getSeedCode()
	{
		return -523550727;
	}

	public static long getStampValue(int code, String first, String second, float scale)
	{
		return -6876314303786825725L;
	}

}
