/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp; content/ad SDK not rebuilt). */
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * Events of the draw (full-screen video) widget. In quiz mode the widget inflates the layout that
 * getQuizLayoutId names over each page and hands it to onQuizBindData.
 */
public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    /** A page came to the front; its map holds "group_id". */
    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }

    /** The layout of a page's quiz, 0 for none. */
    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View quizView, List<String> options, int correctIndex, int selectedIndex,
                               IDPQuizHandler handler, Map<String, Object> map) {
    }
}
