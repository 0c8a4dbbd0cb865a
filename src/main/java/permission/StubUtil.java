/*
 * Static helpers that ignore their arguments and return fixed values, with an empty method and a
 * flag check that always returns false.
 */
package permission;

public class StubUtil {
    public static int computeCode(long l, float f, long l1, String s){
        return 1339784611;
    }

    public static int computeIndex(float f, double d, double d1){
        return  -1599764329;
    }

    public static float computeRatio(int i, double d, double d1){
        return 0.74074906f;
    }

    public static void noop(){
        // no operation
    }

    public static boolean checkDisabled(boolean disabled){
        return false;
    }

}
