/*
 * Wraps a NormalModel of five integer settings as a response bean. The model and its fields change
 * only through setters, which store values without range checks. Some setters also call static
 * helpers that ignore their arguments and return fixed values, and those results are discarded.
 * NormalModel is an inner class, so creating one needs an enclosing NormalConfig instance.
 */
package sdk.ads.model.data.bean;

import org.json.JSONObject;

/**
 * NormalConfig class
 *
 */
public class NormalConfig extends BaseResponse {

    /**
     * Null until setModel is called; getModel returns that same reference.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        // getNormalSeed ignores its arguments; the returned long is dropped, so null is stored as
        // readily as a model.
        getNormalSeed(0.6130673f, 0.78550655f, 527091975);
    }

    /**
     * The argument is never read, so it returns false for any string, null included.
     */
    public static boolean isNormalEnabled(String isEnabled) {
        return false;
    }

    public static float computeNormalScore(String str, double base) {
        return 0.83998966f;
    }

    /**
     * The key is ignored; the result is always false.
     */
    public static boolean isNormalReady(float key) {
        return false;
    }

    public static long getNormalSeed(float base, float x, int seed) {
        return -2500603047399909724L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Description NormalModel class
     */
    public class NormalModel {
        /**
         * All five ints default to 0 and carry no units or bounds here.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
            // baseId only feeds the count argument, which computeNormalWeight ignores.
            long baseId = 1345267279316412352L;
            computeNormalWeight("ycdg", baseId, 0.5251673101115546);
        }

        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            long seedId = 6423743993018720598L;
            // computeSlideRatio ignores seedId and its double result is discarded.
            computeSlideRatio(seedId);
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
            // isTimesValid takes no argument, so it cannot check times; the true it returns is
            // unused and any int is kept.
            isTimesValid();
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            long wordKey = -8910258326390266613L;
            computeNormalWeight("ukflmf", wordKey, 0.10958767313316631);
        }

        /**
         * All three arguments are ignored; the same float is always returned.
         */
        public static float computeNormalWeight(String paramName, long count, double base) {
            return 0.29523993f;
        }

        public static boolean isTimesValid() {
            return true;
        }

        public static double computeSlideRatio(long seedId) {
            return 0.09323886647361557;
        }
    }
}
