/*
 * Models the ad endpoint's reply: a status code, a message, a QTime value and the list of ad
 * entries in model. A caller checks getStatus and getMessage to see how the request went, then
 * iterates getModel for the ads. Each ad is a QfqAdInfo carrying banner, text, title, type, target
 * URL and size. Setters only store their value. The static helpers some setters call return
 * constants or do nothing.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告接口响应类
 */
public class AdResponse implements Serializable {
    private String message;

    /**
     * Null until setModel is called and possibly empty, so a caller must check for both before
     * iterating.
     */
    private List<QfqAdInfo> model;

    private int QTime;

    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        logRequest("rfecgbg", true, false);
    }

    /**
     * Empty body, so the strings and flags passed by the setters are dropped.
     */
    public static void logRequest(String endpoint, boolean verbose, boolean userScoped) {
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        calcRatio(0.7509651963108221, true, 0.23576056500032672, -721332508);
    }

    /**
     * Returns one constant for any arguments, and setModel discards it.
     */
    public static double calcRatio(double numerator, boolean clamp, double denominator, int retries) {
        return 0.7792122457792557;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        logRequest("hldivxpmf", false, false);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so every instance is tied to an enclosing AdResponse and is
     * created from one, as in response.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        //横幅
        private String banner;
        //描述文本
        private String content;

        /**
         * The only field without a label comment; it pairs with width and defaults to 0 when never
         * set.
         */
        private int height;
        //图片标题
        private String title;
        //类型
        private int type;
        //目标Url
        private String url;
        //图片宽度
        private int width;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            timestampFor(0.8755771736840584);
        }

        /**
         * Returns one fixed long for any input, and every setter that calls it discards the
         * result.
         */
        public static long timestampFor(double value) {
            return -9018290556494843062L;
        }

        public void setTitle(String title) {
            this.title = title;
            timestampFor(0.5811757941065712);
        }

        public void setType(int type) {
            this.type = type;
            timestampFor(0.732436952194524);
        }

        public void setUrl(String url) {
            this.url = url;
            timestampFor(0.6233935938302057);
        }

        public void setWidth(int width) {
            this.width = width;
            timestampFor(0.3666539139979357);
        }
    }
}
