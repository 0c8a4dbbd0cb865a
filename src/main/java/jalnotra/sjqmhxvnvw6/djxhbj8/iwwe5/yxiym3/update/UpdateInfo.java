/*
 * Parses an update check response: shared fields go through the base class, then the "model"
 * object is copied into an UpdateModel. The model is kept only when it names an apk, so a non-null
 * getModel means there is something to download.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.ads.model.data.bean.BaseResponse;

public class UpdateInfo extends BaseResponse implements Serializable {

    private UpdateModel model;

    public UpdateInfo() {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        // Common fields are read first so they are filled even when the model object is absent.
        super.commonJsonObjToJavaBean(json);
        UpdateModel data = new UpdateModel();
        JSONObject jsonObject = json.optJSONObject("model");
        if (jsonObject == null) {
            model = null;
            return this;
        }
        // optInt and optString fall back to 0 and an empty string for missing keys, which is why
        // an absent apk reaches the empty check below.
        data.setMust(jsonObject.optInt("must"));
        data.setVersion(jsonObject.optString("version"));
        data.setContent(jsonObject.optString("content"));
        data.setApk(jsonObject.optString("apk"));
        data.setIgnore(jsonObject.optInt("ignore"));

        if (TextUtils.isEmpty(data.getApk())) {
            model = null;
        } else {
            model = data;
        }
        return this;
    }

    public UpdateModel getModel() {
        return this.model;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
    }
}
