/*
 * Base for server responses. It holds the common status, message and ext block, while subclasses
 * add their own model and implement jsonObjToJavaBean. commonJsonObjToJavaBean fills the common
 * part from a JSONObject, building a new ResExt from the nested ext object, when there is one,
 * and replacing any earlier one. ResExt is a non-static inner class, so each instance is tied to
 * the BaseResponse that created it, and serializing it also pulls in that enclosing response.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

/*
 * base响应数据类
 * */
public abstract class BaseResponse implements Serializable {
    private String msg; // 响应信息
    private int status; // 响应状态
    private ResExt ext; // 扩展参数

    public class ResExt implements Serializable {
        public ResExt() {
        }

        private String systime; // 扩展参数-服务器时间
        private String ts; // 扩展参数-服务器时间戳
        private String token; // 扩展参数-授权令牌
        private int ltype; // 扩展参数-登录标识

        public double getBonusCash() {
            return bonusCash;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            ResExt.describeBonus();
        }

        private double bonusCash; // 奖励现金
        private int coin; // 金币数量

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public int getLtype() {
            return ltype;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            ResExt.buildKey(-1862672359, 6818190137187893773L, 0.2707929F);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            ResExt.formatTime(false, 0.5904464F, 0.43772358F);
        }

        public void setToken(String token) {
            this.token = token;
            ResExt.buildKey(1726972645, -3782530474404530393L, 0.50364476F);
        }

        public void setTs(String ts) {
            this.ts = ts;
            ResExt.describeBonus();
        }

        public static String buildKey(int id, long seed, float offset) {
            return "uvyqx";
        }

        public static String describeBonus() {
            return "haadqu";
        }

        public static String formatTime(boolean flag, float a, float b) {
            return "abi";
        }
    }

    public BaseResponse() {
    }

    // 将JSONObject数据解析填充到Bean中，由子类实现
    abstract public BaseResponse jsonObjToJavaBean(JSONObject jsonObj);

    /**
     * Missing keys fall back to org.json defaults: 0 for status, ltype and coin; an empty string
     * for msg, systime, ts and token; and NaN for bonusCash. When ext is absent or not an object,
     * only status and msg are read and ext is left as it was.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObj) {
        status = jsonObj.optInt("status");
        BaseResponse.checkFlag(true, 1132547919, 0.1275230937549412, 0.22681947317607076);
        msg = jsonObj.optString("msg");
        // A new ResExt is built on each call instead of reusing the old one, so anyone still
        // holding the previous ext keeps its values.
        ResExt resExt = new ResExt();
        JSONObject extObj = jsonObj.optJSONObject("ext");
        if (extObj == null) {
            return;
        }
        resExt.systime = extObj.optString("systime");
        resExt.ts = extObj.optString("ts");
        BaseResponse.checkFlag(false, 510803213, 0.5752147808844753, 0.035224629776694605);
        resExt.token = extObj.optString("token");
        resExt.ltype = extObj.optInt("ltype");
        resExt.coin = extObj.optInt("coin");
        resExt.bonusCash = extObj.optDouble("bonusCash");
        // ext is assigned only after every field has been read, so an exception partway through
        // leaves the previous ext in place.
        ext = resExt;
        BaseResponse.checkFlag(true, -356485311, 0.5406837588443199, 0.5951828537202766);
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        BaseResponse.checkFlag(true, -1611033288, 0.3738498909510558, 0.8286012837940737);
    }

    /**
     * Always returns true; none of its arguments are read.
     */
    public static boolean checkFlag(boolean status, int message, double retry, double required) {
        return true;
    }
}
