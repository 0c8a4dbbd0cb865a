/*
 * Plain holder for one update offer: version, description text, apk string and two integer flags
 * for forced update and skipping. UpdateInfo fills it from JSON, so a field whose key was missing
 * holds 0 or an empty string rather than null.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {

    private String version; // 版本
    private String content; // 内容
    private String apk;
    private int must; // 是否强制更新
    private int ignore; // 是否跳过

    public UpdateModel() {
    }

    public String getApk() {
        return this.apk;
    }

    public String getContent() {
        return this.content;
    }

    public int getIgnore() {
        return this.ignore;
    }

    public int getMust() {
        return this.must;
    }

    public String getVersion() {
        return this.version;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
