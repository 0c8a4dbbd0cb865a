/*
 * The diagnostics screen's panel: shows a JSON object as one "key: value" row per key (nested
 * objects and arrays as their JSON text); a tap on a row hands its item to the listener.
 */
package app.sdkinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.sdkinfo.widget.model.ValueItem;

public class TemplateInfoView extends LinearLayout {
    private float textSize = 14f;
    private OnValueClickListener listener;

    public interface OnValueClickListener {
        void onValueClick(ValueItem item);
    }

    public TemplateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener listener) {
        this.listener = listener;
    }

    /** Replaces the rows with those of the JSON object; text that is no JSON object shows as one row. */
    public void setData(String json) {
        removeAllViews();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                addRow(new ValueItem(String.valueOf(object.opt(key))), key);
            }
        } catch (JSONException e) {
            addRow(new ValueItem(json), null);
        }
    }

    private void addRow(ValueItem item, String key) {
        TextView row = new TextView(getContext());
        row.setTextSize(textSize);
        row.setText(key == null ? item.getRightText() : key + ": " + item.getRightText());
        row.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValueClick(item);
            }
        });
        addView(row);
    }
}
