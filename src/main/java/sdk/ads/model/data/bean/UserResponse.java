/*
 * Response for the user-info request. On top of the common fields from BaseResponse, it adds a
 * model with the user's id, registration time as a string, and a new-member flag. The model is a
 * non-static inner class, so it can only be created from a UserResponse instance, and this class
 * offers no setter for it.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * 用户信息响应类
 * */
public class UserResponse extends BaseResponse {
    private QfqUserInfoModel model; // 扩展字段类

    public class QfqUserInfoModel implements Serializable {
        /*
         * 当前用户信息
         * */
        private String id; // 用户id
        /**
         * Registration time is kept as text here, whereas UserInfo holds a Date, so any conversion
         * between the two is left to the caller.
         */
        private String time; // 用户注册时间
        private boolean isNewMember; // 是否是新用户

        public QfqUserInfoModel() {
        }

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            QfqUserInfoModel.buildUserTag(0.6502449F, "yxnrytw", "besgp");
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            QfqUserInfoModel.buildUserTag(0.16391784F, "qiuaxuqy", "dtwewedof");
        }

        public void setTime(String time) {
            this.time = time;
            QfqUserInfoModel.buildUserTag(0.37235016F, "uriemybjtt", "yshmfbin");
        }

        /**
         * Returns a fixed string and reads none of its arguments; the setters drop the result.
         */
        public static String buildUserTag(float value, String key, String tag) {
            return "kxoiwkodh";
        }
    }

    public UserResponse() {
    }

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }
    /**
     * Returns false for any input.
     */
    public static boolean isEligible(int reward,double fee,int key){
        return false;
    }
}
