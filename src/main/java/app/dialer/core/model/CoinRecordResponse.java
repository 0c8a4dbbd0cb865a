/*
 * Response envelope with error, an ext string, status code and timestamp around a Model that
 * describes one coin record: coin amount, coin type, remark text and show id. Model is a single
 * object, not a list, so each response carries exactly one record. Not Serializable.
 */
package app.dialer.core.model;

public class CoinRecordResponse {


    private String error;
    /**
     * Extra string carried alongside error; nothing here parses it.
     */
    private String ext;
    private Model model;
    private int statuscode;
    /**
     * Held as a long, unlike the int status code; 0 when never set.
     */
    private long timestamp;

    public String getError() {
        return error;
    }

    public String getExt() {
        return ext;
    }

    public Model getModel() {
        return model;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setError(String error) {
        this.error = error;
        fixedStampOf(0.40604138F);
    }

    public void setExt(String ext) {
        this.ext = ext;
        fixedStamp(501768617);
    }

    public void setModel(Model model) {
        this.model = model;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
        fixedText(0.5634274F, 0.2070095F, 810264015, 8680880032125935784L);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        fixedRatio(-6528786938201634709L, true);
    }

    // 以下方法只返回固定值
    public static String fixedText(float f, float f1, int i, long l) {
        return "bpdmshyluo";
    }

    public static int fixedCode(long l, String s) {
        return -1913445826;
    }

    public static double fixedRatio(long l, boolean z) {
        return 0.6860558133785892;
    }

    public static long fixedStamp(int i) {
        return -5799361292551867381L;
    }

    public static long fixedStampOf(float f) {
        return 5132417145998661099L;
    }

    /**
     * Non-static inner class, so each Model is tied to an enclosing CoinRecordResponse and is
     * built through an instance of it.
     */
    public class Model {
        private int coin;
        /**
         * Integer type code with no mapping defined here; its values come entirely from whoever
         * sets it.
         */
        private int cointype;
        private String remark;
        /**
         * Plain int id with no lookup here; 0 when never set.
         */
        private int showid;

        public int getCoin() {
            return coin;
        }

        public int getCointype() {
            return cointype;
        }

        public String getRemark() {
            return remark;
        }

        public int getShowid() {
            return showid;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            fixedStamp(0.5205257924646275, -1927481256, 167946727);
        }

        public void setCointype(int cointype) {
            this.cointype = cointype;
            fixedCode(726542492, 0.6333593333104309);
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setShowid(int showid) {
            this.showid = showid;
            fixedScale(false);
        }

        // 以下方法只返回固定值
        public static long fixedStamp(double d, int i, int i1) {
            return -6205354013142243076L;
        }

        public static int fixedCode(int i, double d) {
            return 1771662506;
        }

        public static boolean fixedFlag(boolean z, int i) {
            return true;
        }

        public static float fixedScale(boolean z) {
            return 0.41325295F;
        }
    }
}
