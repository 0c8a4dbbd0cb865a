/*
 * Shows a full-screen overlay for an incoming call that loops a muted video behind the caller's
 * photo, name and number, with answer and hang-up buttons. showCall picks a video, fills in caller
 * info through ContactUtils.loadContact's callback, adds the inflated layout to the WindowManager
 * and starts a bouncing animation on the answer button. Both buttons, and the case where no video
 * is found, go through dismiss. dismiss removes the window, releases the player and clears the
 * texts. Each path then notifies the CallListener, so the listener must be set before showCall if
 * failures are to be reported.
 */
package app.dialer.core.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.bitmap.RoundedCornerTransform;

import app.dialer.core.model.Contact;
import app.dialer.core.model.UserRingModel;

import contact.ContactUtils;

import callback.LoadCallback;

import video.DefaultVideoProvider;
import video.VideoRepository;

/**
 * @Description: 电话
 * 来电悬浮窗
 */
public class FloatingCallView extends FrameLayout {

    /**
     * Kept for the photo load through Glide and for the video repository query in showCall.
     */
    private Context context;
    private View rootView;
    private ImageView headIcon;
    private TextView nameText, numberText;
    private ImageView answerButton, hangupButton;
    private WindowManager windowManager;
    private VideoPlayerView videoView;
    private CallListener listener;

    public FloatingCallView(Context context) {
        super(context);
        this.context = context;
        // Inflated with no parent. showCall adds this rootView, not the FloatingCallView itself,
        // to the window manager, and dismiss removes it.
        rootView = LayoutInflater.from(context).inflate(R.layout.tmp_floating_view, null);
        answerButton = rootView.findViewById(R.id.get_call);
        hangupButton = rootView.findViewById(R.id.end_call);
        nameText = rootView.findViewById(R.id.name_tv);
        numberText = rootView.findViewById(R.id.number_tv);
        headIcon = rootView.findViewById(R.id.head_icon);
        // Both handlers close the overlay first and only then tell the listener which button was
        // pressed.
        answerButton.setOnClickListener(this::onAnswerClick);
        hangupButton.setOnClickListener(this::onHangupClick);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        videoView = rootView.findViewById(R.id.video_view);
    }

    /**
     * 设置打电话的人信息
     *
     * @param number 打电话的人
     */
    private void setPerson(String number) {
        showCallerInfo(context, number);
    }


    /**
     * 挂断电话点击
     */
    private void onHangupClick(View view) {
        dismiss();
        // With no listener set, a click only closes the overlay.
        if (listener != null) listener.onHangup();
    }

    /**
     * 接电话
     */
    private void onAnswerClick(View view) {
        dismiss();
        if (listener != null) listener.onAnswer();
    }

    /**
     * 设置打电话的人监听
     */
    public void setListener(CallListener listener) {
        this.listener = listener;
    }

    /**
     * 显示打电话的人信息
     *
     * @param number 打电话的人
     */
    public void showCallerInfo(Context context, String number) {
        // The result arrives through the callback. A failed load and a null contact both end in
        // the default head icon, an empty name and the raw number.
        ContactUtils.loadContact(context, number, new LoadCallback<Contact>() {
            @Override
            public void onFailed() {
                FloatingCallView.this.headIcon.setImageResource(R.drawable.head_phone);
                nameText.setText("");
                numberText.setText(number);
            }

            @Override
            public void onLoaded(Contact data) {
                if (null == data) {
                    FloatingCallView.this.headIcon.setImageResource(R.drawable.head_phone);
                    nameText.setText("");
                    numberText.setText(number);
                    return;
                }
                // The photo bytes are looked up by contact id and photo id. A null or empty array
                // falls back to the default drawable instead of being decoded.
                byte[] bytes = ContactUtils.loadPhoto(context, data.getContactId(), data.getPhotoId());
                if (null != bytes && 0 != bytes.length) {
                    // The decoded bitmap is shown with rounded corners of radius 43.
                    Glide.with(FloatingCallView.this.context)
                            .load(BitmapFactory.decodeByteArray(bytes, 0, bytes.length))
                            .apply(new RequestOptions().transform(new RoundedCornerTransform(43)))
                            .into(FloatingCallView.this.headIcon);
                } else {
                    FloatingCallView.this.headIcon.setImageResource(R.drawable.head_phone);
                }
                // When a contact matches, the number shown is the contact's stored phone, not the
                // number passed in.
                nameText.setText(data.getName());
                numberText.setText(data.getPhone());
            }
        });
    }

    /**
     * 显示来电悬浮窗并播放视频
     *
     * @param number 打电话的人
     */
    public void showCall(String number) {
        // Videos stored for this number take precedence, and only the first one is played.
        List<UserRingModel> list = VideoRepository.query(context, number);
        if (null == list || 0 == list.size()) {
            // Falls back to the default provider's first entry. If its path is empty, no window is
            // added and the listener gets onFailed.
            String videoFile = DefaultVideoProvider.getInstance().findFirst().getVideoLocalPath();
            if (StringUtils.isEmpty(videoFile)) {
                dismiss();
                if (null != listener) listener.onFailed();
                return;
            }
            videoView.setVideoPath(videoFile);
        } else {
            videoView.setVideoPath(list.get(0).getVideoLocalPath());
        }
        // Muting and looping are applied only if a media player already exists once the path is
        // set.
        if (null != videoView && null != videoView.getMediaPlayer()) {
            //先静音了吧，重要..
            videoView.getMediaPlayer().setVolume(0f, 0f);
            videoView.setLooping(true);
        }
        showCallerInfo(context, number);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // From API 26 (O) the overlay must use TYPE_APPLICATION_OVERLAY. Older versions use
        // TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // The flags do several things. The window takes no focus, and touches outside it pass to
        // the windows behind. It may extend over the whole screen beyond the insets, and it also
        // shows on the lock screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE                                   //不拦截事件
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        try {
            // Adding the window needs overlay permission. If it throws, the listener is sent
            // onFailed.
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            videoView.releaseQuietly();
            if (null != listener) listener.onFailed();
            return;
        }
        // The answer button moves 80 px up in 300 ms with an overshoot, then back, repeating
        // without end until its animation is cleared.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -80);
        animation.setDuration(300);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        answerButton.startAnimation(animation);
        //开始播放
        if (null != videoView) videoView.prepare();
    }

    /**
     * All steps share one try block, so the first step that throws skips the ones after it without
     * any report. One example is removeView on a window that was never added.
     */
    public void dismiss() {
        try {
            windowManager.removeView(rootView);
            //释放
            videoView.releaseQuietly();
            //还原
            nameText.setText("");
            numberText.setText("");
            headIcon.setImageDrawable(null);
            //暂停
            videoView.pause();
            //关闭动画
            answerButton.clearAnimation();
        } catch (Exception e) {
        }
    }

    /**
     * onHangup and onAnswer follow a button click after the overlay is dismissed. onFailed means
     * no video path was found or the window could not be added.
     */
    public interface CallListener {
        void onHangup();

        void onAnswer();

        void onFailed();
    }
}
