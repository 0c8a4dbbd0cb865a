/*
 * checkCondition returns false for every combination of arguments.
 */
package ad.callback;

public final class ConditionChecker {

    public static boolean checkCondition(long first, long second, long third, String text) {

        return false;
    }


}
