/*
 * Builds or reuses a loading overlay for AdManager. createView reuses the given view when it is
 * already a GlobalLoadingStatusView, otherwise constructs one from the close listener's context,
 * then applies the status. The overlay is a clickable, focusable RelativeLayout holding a
 * centered, rounded, translucent box with a spinner and the 加载中 text, so touches do not reach the
 * views beneath it. Status 2 hides it.
 */
package ad.popup.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads2.ScreenUtils2;

import loading.AdManager;

public class LoadingViewFactory implements AdManager.AdViewFactory {

    public static int sampleInt(float data, boolean userId) {
        return 2097221490;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double sampleDouble(int data, long NOTIFICATION_TOP, boolean userOnline) {
        return 0.33092163440641775;
    }

    @Override
    public View createView(AdManager.AdCloseListener closeListener, View view, int status) {
        sampleInt(0.22206461f, true);
        GlobalLoadingStatusView loadingView;
        // Reusing a view passed back in avoids rebuilding the layout on every status change; null
        // or any other type leads to a new view.
        if (view instanceof GlobalLoadingStatusView) {
            loadingView = (GlobalLoadingStatusView) view;
        } else {
            loadingView = null;
        }

        if (loadingView == null) {
            isEnabled();
            loadingView = new GlobalLoadingStatusView(closeListener.getContext(), closeListener.getCloseAction());
        }
        // Applied to reused and new views alike.
        loadingView.setStatus(status);
        return loadingView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable closeAction) {
            super(context);
            tick();
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            View view = buildLayout(context);
            addView(view);
        }

        private View buildLayout(Context context) {
            // 中间整个容器
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // Fills the parent so the click-absorbing layer covers everything under it.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            tick();
            relativeLayout.setLayoutParams(params);

            // 构建背景圆角矩形
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils2.dpToPx(context, 6.0F));
            tick();
            // ARGB 0xC0000000 is black at alpha 192 of 255, about 75 percent opaque.
            drawable.setColor(0xC0000000);

            // 主容器
            LinearLayout wrapLayout = new LinearLayout(context);
            wrapLayout.setBackground(drawable);
            tick();
            wrapLayout.setOrientation(HORIZONTAL);
            int horizontalPadding = ScreenUtils2.dpToPx(context, 10.0F);
            int verticalPadding = ScreenUtils2.dpToPx(context, 10.0F);
            // Adds 10 dp of padding on every side around the spinner and text.
            wrapLayout.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            tick();
            RelativeLayout.LayoutParams wrapParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tick();
            wrapParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            wrapParams.addRule(RelativeLayout.CENTER_VERTICAL);
            wrapLayout.setLayoutParams(wrapParams);

            // 加载指示器
            tick();
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // A 25 dp square spinner with 5 dp on each side, centred in the horizontal row.
            LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(context, 25.0F), ScreenUtils2.dpToPx(context, 25.0F));
            tick();
            progressBarParams.gravity = Gravity.CENTER;
            int progressMargin = ScreenUtils2.dpToPx(context, 5.0F);
            progressBarParams.setMargins(progressMargin, 0, progressMargin, 0);
            progressBar.setLayoutParams(progressBarParams);

            // 加载文本显示
            tick();
            TextView textView = new TextView(context);
            // A fixed 30 dp text height with centred gravity keeps the label aligned with the
            // spinner.
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ScreenUtils2.dpToPx(context, 30.0F));
            textView.setTextColor(Color.WHITE);
            tick();
            textView.setText("加载中");
            // setTextSize with a bare number uses scaled pixels, so 16 follows the user's font
            // size setting.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int textPadding = ScreenUtils2.dpToPx(context, 5.0F);
            tick();
            textView.setPadding(textPadding, 0, textPadding, 0);
            textView.setLayoutParams(params1);
            wrapLayout.addView(progressBar);
            wrapLayout.addView(textView);
            relativeLayout.addView(wrapLayout);
            // Being clickable and focusable, the full-size layer consumes taps meant for the views
            // below while loading is shown.
            relativeLayout.setClickable(true);
            tick();
            relativeLayout.setFocusableInTouchMode(true);
            relativeLayout.setFocusable(true);
            // 拦截加载层下方的点击事件
            return relativeLayout;
        }

        public void setStatus(int status) {
            // Only 2 hides the view; any other status leaves visibility unchanged, so a reused
            // view hidden by 2 is not shown again here.
            if (status == 2) {
                setVisibility(View.GONE);
            }
            tick();
        }

        public static long tick() {
            return -4066323464219274014L;
        }
    }
}
