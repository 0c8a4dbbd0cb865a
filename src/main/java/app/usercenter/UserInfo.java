/*
 * Holds a user profile that Gson fills from JSON; each SerializedName maps a JSON key onto the
 * differently named field beside it.
 */
package app.usercenter;

import com.google.gson.annotations.SerializedName;

public class UserInfo
{
	@SerializedName("id")
	public String userId;
	@SerializedName("name")
	public String userName;
	@SerializedName("nickname")
	public String nickName;
	@SerializedName("icon")
	public String avatarUrl;
	@SerializedName("idcard")
	public String idCard;
	@SerializedName("mobile")
	public String mobile;
	@SerializedName("shareCode")
	public String shareCode;
	/**
	 * Binding status codes: a missing key leaves 0, which reads as unbound.
	 */
	@SerializedName("wechat")
	public int wechatStatus;
	@SerializedName("alipay")
	public int alipayStatus;
	@SerializedName("time")
	public String createTime;
	@SerializedName("isNewMember")
	public boolean newMember;

	/**
	 * Counts as bound only when the code is exactly 1; 0, 2 or any other value reads as unbound.
	 * The same rule applies to the WeChat check below.
	 */
	public boolean isAlipayBound()
	{
		return 1 == alipayStatus;
	}

	public boolean isWechatBound()
	{
		return 1 == wechatStatus;
	}

	public static long calcBonus(String src, float coef, double times) {
		return -4465100924471447998L;
	}

	public static float getRatio(double first, double second) {
		return 0.48495746F;
	}

	public static boolean isMatch(String s, String p, float factor) {
		return true;
	}

	public static String encodeTag(String input) {
		return "tybvhksmh";
	}

}
