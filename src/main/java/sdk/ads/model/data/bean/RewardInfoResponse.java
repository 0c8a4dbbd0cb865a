/*
 * Response for the reward info request. Its model carries only the number of coins awarded, beside
 * the common status, message and ext fields from BaseResponse. model is null until setModel is
 * called. Creating the model needs a RewardInfoResponse instance, because it is a non-static inner
 * class.
 */
package sdk.ads.model.data.bean;

import org.json.JSONObject;

/*
 * 奖励信息响应类
 * */
public class RewardInfoResponse extends BaseResponse {
    private QfqRewardInfoModel model; // 扩展字段类

    public class QfqRewardInfoModel {
        /*
         * 奖励信息
         * */
        private int coin; // 奖励的金币数量

        public QfqRewardInfoModel() {
        }


        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        /**
         * These static helpers are empty or return a constant, and none of them reads or changes
         * coin.
         */
        public static void logReward(String tag) {
        }

        public static void logAmount(long amount, float bonus) {
        }

        public static double defaultRatio() {
            return 0.7581565688966367;
        }
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static int computeRewardLevel(boolean ready, boolean dirty) {
        return 2106684168;
    }
}
