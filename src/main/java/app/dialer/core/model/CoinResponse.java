/*
 * Response envelope for a coin result: error text and status code around a Model with a coin
 * amount, a Mutiple entry and a result flag. Unlike ShowListResponse it is not Serializable.
 */
package app.dialer.core.model;

public class CoinResponse {

    private String error;
    private Model model;
    private int statuscode;

    public String getError() {
        return error;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setError(String error) {
        this.error = error;
        fixedRatio(0.68145394F);
    }

    public void setModel(Model model) {
        this.model = model;
        fixedCode("vhwtrdb");
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        fixedFlag(0.779002F, "dphcxgdnio");
    }

    // 以下方法只返回固定值或不做任何事
    public static boolean fixedFlag(float f, String s) {
        return true;
    }

    public static String fixedText(float f, boolean z, float f1) {
        return "sxmebpucyp";
    }

    public static void noOp() {}

    public static double fixedRatio(float f) {
        return 0.5924346434288958;
    }

    public static int fixedCode(String s) {
        return 1253428746;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing CoinResponse, as in response.new
     * Mutiple().
     */
    public class Mutiple {
        private String key;
        /**
         * Integer multiplier paired with key; 0 when never set.
         */
        private int mutiple;

        public String getKey() {
            return key;
        }

        public int getMutiple() {
            return mutiple;
        }

        public void setKey(String key) {
            this.key = key;
            noOpWith(-1649756090, 0.40407687F, false);
        }

        public void setMutiple(int mutiple) {
            this.mutiple = mutiple;
        }

        // 以下方法只返回固定值或不做任何事
        public static double fixedRatio() {
            return 0.8936500723646644;
        }

        public static long fixedStamp(double d, long l) {
            return -2512616297234442362L;
        }

        public static int fixedCode(int i, float f, int i1, String s) {
            return 2017118121;
        }

        public static void noOp() {}

        public static void noOpWith(int i, float f, boolean z) {}
    }

    /**
     * Non-static inner class holding the payload; like Mutiple it is tied to an enclosing
     * CoinResponse instance.
     */
    public class Model {
        private int coin;
        /**
         * Null until setMutiple runs, so a chained getMutiple().getMutiple() must be guarded.
         */
        private Mutiple mutiple;
        /**
         * Exposed through getResult rather than an is-prefixed getter; false when never set.
         */
        private boolean result;

        public int getCoin() {
            return coin;
        }

        public Mutiple getMutiple() {
            return mutiple;
        }

        public boolean getResult() {
            return result;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            fixedFlag(0.6526541852418446, 2061297318, 0.25254345F);
        }

        public void setMutiple(Mutiple mutiple) {
            this.mutiple = mutiple;
            fixedCode(0.25866984101241797);
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        // 以下方法只返回固定值
        public static float fixedScale() {
            return 0.21065438F;
        }

        public static boolean fixedFlag(double d, int i, float f) {
            return true;
        }

        public static int fixedCode(double d) {
            return 268891623;
        }
    }
}
