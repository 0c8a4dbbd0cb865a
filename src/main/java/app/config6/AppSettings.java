/*
 * Plain mutable settings holder: an instance starts from the no-argument constructor, is filled
 * field by field through setters and is read back through getters, with no validation or rule
 * linking one field to another.
 */
package app.config6;

import java.util.ArrayList;
import java.util.List;

public class AppSettings {
    /**
     * Starts at 0 until setType is called; all String fields start as null.
     */
    private int type;
    private String appId;
    private String name;
    private String secret;
    private String url;
    private String path;
    private String label;
    private List<String> tags;
    private String title;
    private String desc;
    private String icon;
    private String note;
    private String key;
    private String version;

    public AppSettings() {
    }

    /**
     * Never returns null, but the empty list made when tags is unset is new on every call and is
     * not stored, so adding to it changes nothing here. Once tags is set, the stored list itself
     * is returned, so edits to it change this object.
     */
    public List<String> getTags() {
        if (tags == null) {
            return new ArrayList<>();
        }

        return tags;
    }

    public int getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getNote() {
        return note;
    }

    public String getTitle() {
        return title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Keeps the given reference as is. Passing null brings back the empty-list behaviour of
     * getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }


    public String getKey() {
        return key;
    }

    public String getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the value exactly as stored, with no trimming or copying.
     */
    public String getSecret() {
        return secret;
    }

    public String getAppId() {
        return appId;
    }

    public String getPath() {
        return path;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
