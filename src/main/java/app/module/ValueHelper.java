/*
 * Static helpers that ignore their arguments and return fixed float and int constants.
 */
package app.module;

public final class ValueHelper
{
    public static float scaleFactor(long nowTime, boolean loggedIn)
    {
        return 0.65950185F;
    }

    public static int fixedCode()
    {
        return 1926331332;
    }

}
