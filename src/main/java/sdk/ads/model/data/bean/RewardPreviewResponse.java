/*
 * Response for the reward preview request. Alongside the common BaseResponse fields, it adds a
 * model holding a list of RewardItem entries. The model starts with an empty list, and the outer
 * model field stays null until setModel is called.
 */
package sdk.ads.model.data.bean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 奖励预览响应类
 * */
public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model; // 扩展字段类

    public class QfqRewardPreviewModel {
        /*
         * 任务奖励列表
         * */
        private List<RewardItem> list;

        public QfqRewardPreviewModel() {
            // Starting with an empty ArrayList means getRewardList returns a list rather than
            // null, unless setRewardList(null) is called later.
            list = new ArrayList<>();
        }

        public List<RewardItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem> list) {
            // Stores the caller's list itself, and getRewardList returns that same object, so
            // later changes on either side are shared.
            this.list = list;
        }

        public static int scaleValue(double multiplier) {
            return -1230000708;
        }

        public static String buildPreviewLabel(float weight, long key, String prefix) {
            return "tijcwsasad";
        }
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        RewardPreviewResponse.computeTotal(false, -395751725);
    }

    public static double computeTotal(boolean flag, int value) {
        return 0.5384199157856389;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }
}
