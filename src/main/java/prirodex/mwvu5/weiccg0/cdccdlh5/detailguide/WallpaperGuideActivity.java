/*
 * Shows a full-screen wallpaper guide with an animated finger, and only its own controls close it.
 * initUi stores a shown flag in MMKV, binds the views and builds the animation. onResume starts
 * the animation on the finger view and onPause clears it. Tapping the wallpaper icon or its label
 * posts a GUIDE_CLICK_SET_WALLPAPER EventMessage on the default EventBus and then finishes, while
 * the cancel text only finishes. Back presses and the back key are swallowed, so these are the
 * only exits the class offers.
 */
package prirodex.mwvu5.weiccg0.cdccdlh5.detailguide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.tencent.mmkv.MMKV;

import prirodex.mwvu5.weiccg0.cdccdlh5.base.BaseActivity2;

import org.greenrobot.eventbus.EventBus;

import app.events.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * WallpaperGuideActivity - 壁纸设置引导页
 *
 * <p>功能：</p>
 * <ol>
 *   <li>展示壁纸设置手指动画引导</li>
 *   <li>通过EventBus通知触发壁纸设置</li>
 *   <li>进入时记录已展示引导标记到MMKV</li>
 * </ol>
 *
 * <p>壁纸设置流程：</p>
 * <ul>
 *   <li>点击壁纸图标或设置壁纸按钮</li>
 *   <li>发送EventBus事件</li>
 *   <li>关闭引导页</li>
 * </ul>
 *
 * <p>设计特点：</p>
 * <ul>
 *   <li>手指动画引导用户操作</li>
 *   <li>返回键被禁用，只能通过按钮关闭</li>
 * </ul>
 *
 * @see EventMessage 事件消息
 * @see MMKV MMKV存储（记录已引导标记）
 */
public class WallpaperGuideActivity extends BaseActivity2 implements View.OnClickListener {

    /** 关闭按钮 */
    private TextView cancelText;
    /** 手指动画视图 */
    private ImageView fingerView;

    /** 壁纸图标 */
    private ImageView wallpaperIcon;

    /** 设置壁纸按钮文字 */
    private TextView setWallpaperText;

    /** 手指动画对象 */
    private Animation fingerAnimation;

    /**
     * 停止手指动画
     *
     * <p>离开界面时清除动画效果。</p>
     */
    private void stopFingerAnimation() {
        // The check is needed because fingerView is assigned only in initViews. Clearing the
        // animation also stops it, so the finger stays at rest until onResume starts it again.
        if (fingerView != null) {
            fingerView.clearAnimation();
        }

    }

    /**
     * 取消引导（关闭按钮点击事件）
     */
    private void onCancel() {
        finish();
    }

    /**
     * 设置壁纸按钮点击
     *
     * <p>发送EventBus事件通知设置壁纸并关闭引导页。</p>
     */
    private void onSetWallpaperClick() {
        // The post comes first and finish second, so the guide closes on the same click whether or
        // not anything subscribes to GUIDE_CLICK_SET_WALLPAPER.
        EventBus.getDefault().post(new EventMessage("GUIDE_CLICK_SET_WALLPAPER", false));
        finish();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cancelText = findViewById(R.id.tv_cancel);
        fingerView = findViewById(R.id.iv_finger);

        wallpaperIcon = findViewById(R.id.iv_wallpaper_icon);
        setWallpaperText = findViewById(R.id.tv_set_wallpaper);

        // The cancel text goes through QfqFunctionUtil.setClickEvent, while the other two views
        // share this activity as their listener and onClick tells them apart by id.
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancel);

        wallpaperIcon.setOnClickListener(this);
        setWallpaperText.setOnClickListener(this);
    }

    /**
     * 启动手指动画
     *
     * <p>播放移动动画引导用户操作。</p>
     */
    private void startFingerAnimation() {
        if (fingerView != null) {
            fingerView.startAnimation(fingerAnimation);
        }

    }

    /**
     * 视图点击事件处理
     *
     * <p>点击壁纸图标或按钮后触发设置壁纸流程。</p>
     *
     * @param v 被点击的视图
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_wallpaper_icon || id == R.id.tv_set_wallpaper) {
            // Both views use the same throttle key "setWallpaper" with 800, so whatever limit
            // QfqFunctionUtil.throttle applies covers taps on the icon and on the label together.
            QfqFunctionUtil.throttle("setWallpaper", this::onSetWallpaperClick, 800);        }

    }

    /**
     * 禁用返回键
     *
     * <p>返回键被拦截，用户只能通过按钮关闭界面。</p>
     */
    @Override
    public void onBackPressed() {
        // 返回键被禁用
    }

    /**
     * 按键事件处理
     *
     * <p>拦截返回键，其他按键交给父类处理。</p>
     *
     * @param keyCode  按键码
     * @param event    按键事件
     * @return 是否拦截事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes KEYCODE_BACK before super runs, which works together with the
        // empty onBackPressed. Every other key code goes to the parent unchanged.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键被禁用
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 不调整顶部padding
     *
     * @return false
     */
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * 获取状态栏颜色
     *
     * @return 透明色
     */
    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 页面暂停
     *
     * <p>离开界面时停止手指动画。</p>
     */
    @Override
    public void onPause() {
        super.onPause();
        stopFingerAnimation();

    }

    /**
     * 页面恢复
     *
     * <p>返回界面时重新启动手指动画。</p>
     */
    @Override
    public void onResume() {
        super.onResume();
        startFingerAnimation();

    }

    /**
     * 初始化UI
     *
     * <p>保存壁纸引导标记、初始化视图、创建手指动画。</p>
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void initUi(Bundle savedInstanceState) {
        // 记录已展示壁纸引导
        MMKV mmkv = MMKV.defaultMMKV();
        // This is written on every entry to initUi, before any view work, so the flag is true as
        // soon as the guide opens, even if the user then cancels.
        mmkv.encode("IS_SHOW_WALLPAPER_GUIDE_KEY", true);
        initViews();

        fingerAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_guide_finger_translate);
        // These calls replace the duration and interpolator set in the anim resource, so each pass
        // takes 500 ms at constant speed. startFingerAnimation needs this object to have been
        // built here.
        fingerAnimation.setDuration(500);
        fingerAnimation.setInterpolator(new LinearInterpolator());
    }

    /**
     * 获取布局ID
     *
     * @return 壁纸引导界面布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_wallpaper_guide;
    }
}
