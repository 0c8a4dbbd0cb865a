/* Stand-in for the Pangle novel SDK (com.bytedance.novel; content/ad SDK not rebuilt). */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import adstandin.AdStandIn;

/** attach records the config and reports the init; the novel page is a labelled placeholder. */
public class NovelSDK {
    public static final NovelSDK INSTANCE = new NovelSDK();

    private NovelConfig config;

    private NovelSDK() {
    }

    public void attach(PangolinDocker docker, Context context) {
        config = docker == null ? null : docker.config;
        boolean ok = config != null && config.appId != null && !config.appId.isEmpty();
        if (config != null && config.initListener != null) {
            AdStandIn.post(() -> config.initListener.onInitComplete(ok));
        }
    }

    public Fragment getNovelFragment() {
        return new NovelFragment();
    }

    public static class NovelFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("小说内容（替身）");
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x44, 0x3a, 0x2e));
            view.setGravity(Gravity.CENTER);
            return view;
        }
    }
}
