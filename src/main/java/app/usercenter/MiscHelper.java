/*
 * Holds static helpers that return fixed values regardless of their arguments.
 */
package app.usercenter;

public final class MiscHelper
{
	public static boolean isValidInput(String val, double factor, long param)
	{
		return true;
	}

	public static String getLabel(int id, float scale)
	{
		return "edb";
	}
}
