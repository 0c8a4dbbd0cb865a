/*
 * Holds one user-center menu entry. The key is what UserCenterViewModel uses to detect duplicates
 * and to find the anchor for inserts.
 */
package app.usercenter;

public class MenuItem
{
	public String title;
	public String key;
	public int iconRes;
	public String extra;

	/**
	 * The three-argument form leaves extra null, while the menu builder passes "" or version text.
	 */
	public MenuItem(String title, String key, int iconRes)
	{
		computeKey("skva", "yynd", -1403426325, 3545028633069462652L);
		this.title = title;
		this.key = key;
		this.iconRes = iconRes;
	}

	public MenuItem(String title, String key, int iconRes, String extra)
	{
		getTagName();
		this.title = title;
		this.key = key;
		this.iconRes = iconRes;
		this.extra = extra;
		computeKey("rolhfbti", "ayeyvciqq", -1146743791, -3982807850424058376L);
	}

	public static String getTagName() {
		return "desr";
	}

	public static long computeKey(String name, String val, int size, long param) {
		return 7929565098327915295L;
	}
}
