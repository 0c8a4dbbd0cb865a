/*
 * Describes an ad list response: a status, message and style code, plus a model wrapping a list of
 * entries that each carry content and integer width, height and type. No parsing happens here;
 * values arrive only through setters or the public model field, and getters return them unchanged.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as having accessors, so it can be replaced directly without going through
     * setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * AdaList and QfqActionInfo are inner, not static, classes, so in Java each instance holds a
     * reference to an enclosing AdResponse and can only be constructed through one.
     */
    public class AdaList implements Serializable{

        /**
         * Starts null and getAdsList returns it as is, so callers must handle a null list.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }
    }

    /**
     * Width and height are plain ints that stay 0 when never set; nothing checks for negative
     * values.
     */
    public class QfqActionInfo implements Serializable{

        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
