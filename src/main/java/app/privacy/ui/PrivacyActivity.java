/*
 * Shows a blocking privacy-consent screen and stores the user's agreement in shared preferences.
 * Callers use showPrivacyIfNeeded, which starts the activity for result with REQUEST_CODE_PRIVACY
 * only while the stored flag is unset. They can also use showDisagree, which always opens it on
 * the refusal view. onCreate builds either the first consent text or, when the intent carries the
 * disagree extra, the second-level refusal view; refusing on the first view can also switch to
 * that view in place. Every exit goes through finishWithResult, which sets the flag and notifies
 * the initializer only on RESULT_OK, so a cancelled run leaves the page due again.
 */
package app.privacy.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.videoanswer.kuailai.R;
import app.info.LoginManager;

import app.util4.ToastUtil;
import app.util4.ImmersiveUtils;
import app.util4.ActivityHelper;
import app.util4.PageRouter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Intent extra read in onCreate; when true the activity skips the first consent text and opens
     * directly on the refusal view.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    private CheckBox secondaryCheckBox;
    /**
     * Read once in onCreate before either view is built, and used by both views to decide whether
     * the consent checkbox is shown and must be ticked before agreeing.
     */
    private boolean mustAgree;

    /**
     * Passed to startActivityForResult by both launch helpers, so the caller's result handler
     * matches on this value to receive RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;

    /**
     * Preference key set to true only by finishWithResult on RESULT_OK and cleared by
     * resetPrivacy.
     */
    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    /**
     * 重置隐私协议显示状态
     */
    public static void resetPrivacy(Context context) {
        // Writing false makes the next showPrivacyIfNeeded call launch the consent page again.
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Check if privacy policy has been shown before
     *
     * @param context Context
     * @return true if privacy policy has been shown
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * 如果需要隐私协议授权，则显示授权界面
     *
     * @param activity  当前Activity
     * @return true-不需要启动 false-拉起隐私协议Activity
     */
    public static boolean showPrivacyIfNeeded(Activity activity) {

        //如果当前Activity为空，默认无需拉起隐私协议页
        if (activity == null) {
            return false;
        }

        // The application context is used for the preference read, so the flag does not depend on
        // which activity asks.
        if (!hasShownPrivacy(activity.getApplicationContext())) {

            // The method returns before the user has answered; the outcome arrives later through
            // the caller's activity result with REQUEST_CODE_PRIVACY.
            ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

            // False means the page was just launched; a null activity also yields false even
            // though nothing was started.
            return false;
        } else {
            return true;
        }

    }

    /**
     * Ignores the stored flag and always launches, putting the user straight onto the second-level
     * refusal view.
     */
    public static void showDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveUtils.applyStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);

        // 获取控件
        headerImage = findViewById(R.id.iv_header);
        // The header image and first title are hidden, so the first view shows only the spanned
        // body text and the buttons.
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);

        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);
        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        //是否强制显示隐私协议
        mustAgree = LoginManager.getInstance().getSdkConfig().isMustAgree();

        //第一步校验，如果有进入本页的“显示拒绝”，要显示二级提示
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            // Returning here skips building the first view's text and listeners, so only the
            // refusal view's widgets get click handlers.
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("本隐私政策将向您说明:\n");
        // Each blank line between paragraphs is a newline drawn at 4 dp, giving a small gap
        // instead of a full line height.
        appendLineBreak(builder);
        builder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(builder);
        builder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(builder);
        builder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(builder);
        builder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // The range 0 to 12 covers the heading, whose ten characters plus the colon and the
        // newline make 12, styled larger, dark and bold.
        builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View v) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, builder.length() - 38, builder.length() - 32, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, builder.length() - 31, builder.length() - 23, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        // A 15 dp size span is applied over the whole text as the base size; its higher priority
        // makes it apply first, so the heading and line-break sizes take precedence.
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE | (1 << SpannableStringBuilder.SPAN_PRIORITY_SHIFT));
        contentView.setText(builder);

        // LinkMovementMethod is required for the ClickableSpan links to receive taps; without it
        // the text is displayed but not clickable.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder6 = new SpannableStringBuilder("同意并继续");
        builder6.setSpan(new AbsoluteSizeSpan(18, true), 0, builder6.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(builder6);

        SpannableStringBuilder builder7 = new SpannableStringBuilder("拒绝");
        builder7.setSpan(new AbsoluteSizeSpan(15, true), 0, builder7.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(builder7);

        // 设置回调
        positiveView.setOnClickListener(this::onPositiveClick);
        negativeView.setOnClickListener(this::onNegativeClick);

        //是否显示隐私协议CheckBox
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            // The checkbox label gets its own protocol links, so it needs the same movement method
            // as the body text.
            setupCheckBoxLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

    }

    /**
     * Switches the layout from the first content block to the second in the same activity
     * instance, whether reached from the intent extra or from a refusal on the first view.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        builder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 3, 7, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, 8, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(15, true), 0, builder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView tv = findViewById(R.id.tv_content_2);
        tv.setText(builder);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder builder2 = new SpannableStringBuilder("隐私政策及权限说明");
        builder2.setSpan(new AbsoluteSizeSpan(16, true), 0, builder2.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, builder2.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(builder2);

        TextView tvExit = findViewById(R.id.tv_exit_app);
        TextView tvOk = findViewById(R.id.tv_ok);
        CheckBox cb = findViewById(R.id.cb_privacy2);
        // This second checkbox is independent of privacyCheckBox and always starts unticked, so a
        // tick on the first view does not carry over.
        cb.setChecked(false);

        //是否强制显示隐私协议
        if (mustAgree) {
            cb.setVisibility(View.VISIBLE);
            setupCheckBoxLinks(cb);
        } else {
            cb.setVisibility(View.GONE);
        }

        SpannableStringBuilder builder3 = new SpannableStringBuilder("拒绝，退出APP");
        builder3.setSpan(new AbsoluteSizeSpan(18, true), 0, builder3.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvExit.setText(builder3);

        SpannableStringBuilder builder4 = new SpannableStringBuilder("同意并继续");
        builder4.setSpan(new AbsoluteSizeSpan(18, true), 0, builder4.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvOk.setText(builder4);

        tvExit.setOnClickListener(this::onExitClick);
        // This mirrors onPositiveClick but checks cb, the refusal view's own checkbox; without
        // mustAgree it agrees immediately.
        tvOk.setOnClickListener(v -> {
            if (mustAgree) {
                if (cb.isChecked()) {
                    finishWithResult(Activity.RESULT_OK);
                } else {
                    ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
                }
            } else {
                finishWithResult(Activity.RESULT_OK);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key leaves the buttons as the only way out, so the caller always
            // gets an explicit result.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在SpannableStringBuilder中添加换行
     *
     * @param builder SpannableStringBuilder
     */
    private void appendLineBreak(SpannableStringBuilder builder) {
        // The 4 dp size span is attached only to this newline, so the line it ends renders very
        // short.
        builder.append("\n", new AbsoluteSizeSpan(4, true), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The link ranges assume the string resource layout: characters 6 to 11 open the privacy
     * policy and 11 to the end open the user protocol. A resource shorter than 11 characters would
     * make setSpan throw IndexOutOfBoundsException.
     */
    private void setupCheckBoxLinks(CheckBox checkbox) {
        String pattern1 = getResources().getString(R.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(pattern1);

        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openPrivacyProtocol(PrivacyActivity.this);
            }
        }, 6, 11, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        builder.setSpan(new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View view) {
                PageRouter.openUserProtocol(PrivacyActivity.this);
            }
        }, 11, pattern1.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        checkbox.setText(builder);
        checkbox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * PrivacyLinkSpan抽象类
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        /**
         * The private constructor lets only classes nested here extend the span, which is why
         * every link is an anonymous subclass inside this activity.
         */
        private PrivacyLinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // All protocol links share this fixed blue color without underline, applied every time
            // the span is drawn.
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    /**
     * With mustAgree on, an unticked box only shows a toast and keeps the page open; otherwise
     * agreement finishes immediately.
     */
    private void onPositiveClick(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        checkProtocolAndProceed();
    }

    /**
     * 校验协议是否必须同意，做分支逻辑
     */
    private void checkProtocolAndProceed() {
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    private void onExitClick(View view) {
        // RESULT_CANCELED leaves the preference untouched, so showPrivacyIfNeeded will launch the
        // page again on its next call.
        finishWithResult(RESULT_CANCELED);
    }

    private void finishWithResult(int resultCode) {
        // 记录已显示隐私协议
        if (resultCode == RESULT_OK) {
            // The flag is written before notifying the initializer and before finish, so anything
            // reacting to the confirmation already sees the page as shown.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }

        setResult(resultCode);
        finish();

        // 关闭Activity时的过渡动画
        overridePendingTransition(0, 0);
    }
}
