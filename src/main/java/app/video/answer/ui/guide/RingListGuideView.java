/*
 * Shows a one-time guide overlay: a translucent dark mask over the activity content with a rounded
 * hole cut around a target view, plus a tip animation. showIfNeeded waits until the target has
 * been laid out, then builds the overlay and passes it the target's bounds through setRect. It
 * adds the overlay once to android.R.id.content, using a tag to avoid a second copy. A tap on the
 * overlay content saves an MMKV flag so later calls return early, removes the overlay, and then
 * replays the tap at the target's center with a shell "input tap" command on a background thread.
 * setFirstAnswer and setRect must run before attachment, because onAttachedToWindow and
 * dispatchDraw read their values.
 */
package app.video.answer.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;
import com.videoanswer.kuailai.R;

import ad.bridge.AdHelper;

import app.display.DimenUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingListGuideView extends FrameLayout
{
    // 是否已经显示了向导
    public static boolean shown = false;
    // 首次答题
    private boolean firstAnswer;
    // 需要圈出区域
    private RectF highlightRect;
    // 目标控件中心坐标
    private float centerX, centerY;
    // 画笔
    private final Paint clearPaint;
    // 提示动画
    private LottieAnimationView tipsAnimation;

    // 引导被点击了
    private void onGuideClick()
    {
        // 隐藏引导层
        dismiss();

        // centerX is only set by setRect, so an overlay that never got a rect skips the replayed
        // tap. Starting the process on a separate thread keeps it off the UI thread.
        if (centerX > 0)
        {
            // 使用子线程来模拟点击
            Thread simulateThread = new Thread(this::simulateTap);
            simulateThread.start();
        }
    }

    public RingListGuideView(@NonNull Context context)
    {
        this(context, null);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public RingListGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 画笔
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 初始化View
        initView(context);
    }

    // 初始化View
    private void initView(Context context)
    {
        // 渲染布局
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_video_guile, this);
        // 获取主体内容
        final View contentView = findViewById(cn.widget.sdk.R.id.rl_content);
        // 提示动画
        tipsAnimation = findViewById(R.id.iv_answer_tips);

        // 设置点击事件
        QfqFunctionUtil.setClickEvent(contentView, this::onGuideClick);

        // The context is cast to Activity to read window metrics; showIfNeeded builds the overlay
        // from the passed-in activity.
        final Activity activity = (Activity) context;
        if (activity != null)
        {
            //判断是否全面屏
            int inset;
            // In fullscreen the top padding is the getWindowHeight result plus 10 px; otherwise
            // the window inset is used.
            if (AdHelper.isWindowFullscreen(activity))
            {
                inset = AdHelper.getWindowHeight(activity) + 10;
            }
            else
            {
                inset = AdHelper.getWindowInset(activity);
            }

            // A zero result falls back to 20 dp, so the content is still pushed down by a fixed
            // gap.
            if (inset == 0)
            {
                inset = QfqDensityUtil.dip2px(activity, 20);
            }
            // 顶部留出间距
            contentView.setPadding(0, inset, 0, 0);
        }
    }

    // 模拟点击
    private void simulateTap()
    {
        try
        {
            // The coordinates are the highlight center in the global visible-rect space used by
            // setRect, written as float strings such as "200.0". The process is waited on and then
            // destroyed, and any exception is only printed.
            String[] command = {"input", "tap", String.valueOf(centerX), String.valueOf(centerY)};
            Process process = new ProcessBuilder(command).start();
            try
            {
                process.waitFor();
            }
            finally
            {
                process.destroy();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // 显示引导
    public static void showIfNeeded(Activity activity, View view, boolean firstAnswer)
    {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || view == null)
        {
            return;
        }
        // 已经显示过
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show"))
        {
            return;
        }

        // Posting defers the measurement until after layout, so getGlobalVisibleRect returns real
        // on-screen bounds.
        view.post(() -> {
            // 获取调用者的位置
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            // 调用者未显示出来，直接忽略
            if (rect.width() == 0)
            {
                return;
            }
            // 标记已经显示
            shown = true;
            final RingListGuideView guideView = new RingListGuideView(activity);
            guideView.setFirstAnswer(firstAnswer);
            // 设置区域
            guideView.setRect(rect);
            // 设置标签，用于避免重复添加
            guideView.setTag("ShowRingListGuideView");

            final ViewGroup contentView = activity.findViewById(android.R.id.content);
            // An overlay already carrying the tag means one is showing, which prevents two masks
            // from stacking.
            if ((contentView.findViewWithTag("ShowRingListGuideView") instanceof RingListGuideView))
            {
                return;
            }

            contentView.addView(guideView);
        });
    }

    // 隐藏引导
    private void dismiss()
    {
        final Context context = getContext();

        // 标记已经关闭
        MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);

        if (tipsAnimation != null && tipsAnimation.isAnimating())
        {
            tipsAnimation.cancelAnimation();
        }

        if (context instanceof Activity)
        {
            ((ViewGroup) ((Activity) context).findViewById(android.R.id.content)).removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas)
    {
        if (highlightRect != null)
        {
            // Create a new layer for the mask and draw it
            int checkpoint = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint, Canvas.ALL_SAVE_FLAG);

            canvas.drawColor(Color.parseColor("#99000000"));
            // The xfermode is reset to null afterwards, so the shared paint does not carry CLEAR
            // into the next saveLayer call.
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int radius = QfqDensityUtil.dip2px(getContext(), 20);
            canvas.drawRoundRect(highlightRect, radius, radius, clearPaint);
            clearPaint.setXfermode(null);
            canvas.restoreToCount(checkpoint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // 首次答题时上移提示动画
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tipsAnimation.getLayoutParams();
        // On a first answer the animation is lifted 75 dp above the bottom; otherwise it sits at
        // the bottom.
        lp.bottomMargin = firstAnswer ? DimenUtils.dpToPx(getContext(), 75) : 0;
        tipsAnimation.setLayoutParams(lp);

        // 显示动画
        tipsAnimation.setVisibility(View.VISIBLE);
        // The check avoids restarting an animation that is already running when the view is
        // reattached.
        if (!tipsAnimation.isAnimating())
        {
            tipsAnimation.playAnimation();
        }
    }

    // 设置是否为首次答题
    public void setFirstAnswer(boolean firstAnswer)
    {
        this.firstAnswer = firstAnswer;
    }

    // 设置坐标
    public void setRect(Rect rect)
    {
        // This changes the caller's Rect in place, growing it by 5 px on each side. For example,
        // (100,200,300,260) becomes (95,195,305,265), which gives a center of (200,230).
        rect.bottom += 5;
        rect.left -= 5;
        rect.right += 5;
        rect.top -= 5;

        highlightRect = new RectF(rect);
        centerX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2f;
        centerY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2f;
    }
}
