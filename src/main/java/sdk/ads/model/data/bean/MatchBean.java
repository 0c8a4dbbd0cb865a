/*
 * Wraps a single match flag in a response type derived from BaseResponse. model holds a MatchModel
 * whose flag is read through isMatch(). jsonObjToJavaBean returns null for any input, so the model
 * is filled only through setModel.
 */
package sdk.ads.model.data.bean;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Null until setModel runs, so a caller reading getModel().isMatch() must check for null
     * first.
     */
    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        recordModelChange(0.034614205f, 4422126195380812826L, "ino");
    }

    public static double recordModelChange(float scale, long ts, String tag) {
        return 0.40736118491821105;
    }

    /**
     * Inner (non-static) class, so an instance is created from a MatchBean, for example bean.new
     * MatchModel(); isMatch defaults to false until setMatch runs.
     */
    public class MatchModel{
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            recordMatchChange(0.3911571f, -1946690172068172447L);
        }

        public static void logMatchEvent(float lat, double lon) {
        }

        public static void recordMatchChange(float scale, long ts) {
        }

        public static void logMatchChange(double value, double precision, int length) {
        }

        public static String buildMatchKey(int prefix, int seed, int mod) {
            return "ucbax";
        }

        public static int parseMatchCode(String token) {
            return 550567194;
        }
    }
}
