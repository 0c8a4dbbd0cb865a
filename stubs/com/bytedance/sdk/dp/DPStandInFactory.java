/* Stand-in for the Pangle content SDK (com.bytedance.sdk.dp; content/ad SDK not rebuilt). */
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstandin.AdStandIn;

/** The placeholder content widgets: no content service is reached, each page is a labelled box. */
public class DPStandInFactory implements IDPWidgetFactory {
    /** Pages of the placeholder draw feed. */
    static final int DRAW_PAGES = 10;

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        DrawFragment fragment = new DrawFragment();
        fragment.params = params;
        return new Widget(fragment);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        NewsFragment fragment = new NewsFragment();
        fragment.params = params;
        return new Widget(fragment);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return createNewsTabs(params);
    }

    @Override
    public void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
        AdStandIn.post(() -> {
            IDPVideoCardListener listener = params.listener;
            Map<String, Object> item = page(0);
            if (listener != null) {
                listener.onDPRequestStart(null);
                listener.onDPRequestSuccess(Collections.singletonList(item));
            }
            Context context = params.dislikeActivity;
            if (context == null) {
                callback.onError(AdStandIn.NO_SLOT_CODE, "no activity for the video card");
                return;
            }
            View view = AdStandIn.adView(context, "视频卡片（替身）",
                    () -> {
                        if (listener != null) listener.onDPClientShow(item);
                    },
                    () -> {
                        if (listener != null) listener.onDPItemClick(item);
                    });
            callback.onSuccess(new IDPElement() {
                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void destroy() {
                }
            });
        });
    }

    static Map<String, Object> page(int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", (long) (index + 1));
        map.put("is_cap", 0);
        return map;
    }

    static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    static final class Widget implements IDPWidget {
        private final Fragment fragment;

        Widget(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public Fragment getFragment() {
            return fragment;
        }

        @Override
        public boolean canBackPress() {
            return true;
        }

        @Override
        public void setCurrentPage(int page) {
            if (fragment instanceof DrawFragment) {
                ((DrawFragment) fragment).showPage(page);
            }
        }

        @Override
        public void destroy() {
        }
    }

    /** The full-screen video feed: one labelled page at a time, with the app's quiz over it in quiz mode. */
    public static class DrawFragment extends Fragment {
        DPWidgetDrawParams params;
        private FrameLayout root;
        private TextView title;
        private int page = -1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            root = new FrameLayout(inflater.getContext());
            root.setBackgroundColor(Color.rgb(0x22, 0x22, 0x22));
            title = label(inflater.getContext(), "");
            root.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return root;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            IDPDrawListener listener = params == null ? null : params.listener;
            if (listener != null) {
                List<Map<String, Object>> pages = new ArrayList<>();
                for (int i = 0; i < DRAW_PAGES; i++) {
                    pages.add(page(i));
                }
                listener.onDPRequestStart(null);
                listener.onDPRequestSuccess(pages);
            }
            showPage(Math.max(page, 0));
        }

        void showPage(int index) {
            if (root == null || index < 0 || index >= DRAW_PAGES) {
                return;
            }
            page = index;
            title.setText("视频内容（替身） " + (index + 1) + "/" + DRAW_PAGES);
            for (int i = root.getChildCount() - 1; i > 0; i--) {
                root.removeViewAt(i);
            }
            IDPDrawListener listener = params == null ? null : params.listener;
            if (listener == null) {
                return;
            }
            Map<String, Object> map = page(index);
            listener.onDPPageChange(index, map);
            int quizLayout = listener.getQuizLayoutId();
            if (params.quizMode != 0 && quizLayout != 0) {
                View quiz = LayoutInflater.from(root.getContext()).inflate(quizLayout, root, false);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                root.addView(quiz, lp);
                final int[] picked = {-1};
                listener.onQuizBindData(quiz, Arrays.asList("选项一", "选项二"), index % 2, picked[0],
                        selected -> picked[0] = selected, map);
            }
            listener.onDPVideoPlay(map);
        }
    }

    /** The news feed: one labelled box. */
    public static class NewsFragment extends Fragment {
        DPWidgetNewsParams params;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = label(inflater.getContext(), "资讯内容（替身）");
            view.setBackgroundColor(Color.rgb(0x33, 0x44, 0x55));
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            IDPNewsListener listener = params == null ? null : params.listener;
            if (listener != null) {
                listener.onDPRequestStart(null);
                listener.onDPRequestSuccess(Collections.singletonList(page(0)));
                listener.onDPRefreshFinish();
            }
        }
    }
}
