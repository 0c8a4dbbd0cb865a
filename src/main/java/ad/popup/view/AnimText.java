/*
 * Shows a number in a TextView, either at once or counting from a start value to a target over a
 * set duration. setNumberString stores both numbers as strings, and isValidNumber sorts them into
 * integer, decimal or unusable while recording isInteger. Usable pairs go to animateNumber, which
 * drives a ValueAnimator through BigDecimalEvaluator. Each frame is turned into text by
 * formatDecimal, whose pattern depends on isInteger and the longer fraction, and buildSpannable
 * then adds prefix, postfix, color and size spans. Duration and enableAnim are read only when
 * animateNumber starts, so set them before setNumberString.
 */
package ad.popup.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import com.videoanswer.kuailai.R;

@SuppressLint("AppCompatCustomView")
public class AnimText extends TextView {

    /**
     * Both numbers are kept as the caller's strings so formatDecimal can count fraction digits;
     * they become BigDecimal only when animated or formatted.
     */
    private String fromNumber;
    private String toNumber;
    /**
     * enableAnim defaults to true and duration to 2000 ms in every constructor.
     */
    private boolean enableAnim;
    private long duration;
    /**
     * Holds the most recently started animator so onDetachedFromWindow can cancel it; it stays
     * null until an animated number is set.
     */
    private ValueAnimator animator;
    private int textColor;
    private String prefix;
    private String postfix;
    /**
     * Read as plain ints and later used as dip sizes by buildSpannable.
     */
    private int animTextSize;
    private int normalTextSize;
    /**
     * Written by isValidNumber and read by formatDecimal, so each setNumberString call fixes the
     * format for its whole animation.
     */
    private boolean isInteger;

    public AnimText(Context context) {
        super(context);
        fromNumber = "0";
        duration = 2000;
        prefix = "";
        postfix = "";
        enableAnim = true;
        readAttributes(context, null);
    }

    public AnimText(Context context, AttributeSet attrs) {
        super(context, attrs);
        fromNumber = "0";
        duration = 2000;
        prefix = "";
        postfix = "";
        enableAnim = true;
        readAttributes(context, attrs);
    }

    public AnimText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fromNumber = "0";
        duration = 2000;
        prefix = "";
        postfix = "";
        enableAnim = true;
        readAttributes(context, attrs);
    }

    /**
     * Attributes that are missing, including every attribute when attrs is null, fall back to 0; a
     * textColor of 0 is fully transparent.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.animtext);
        textColor = typedArray.getColor(R.styleable.animtext_animTextColor, 0);
        animTextSize = typedArray.getInt(R.styleable.animtext_animTextSize, 0);
        normalTextSize = typedArray.getInt(R.styleable.animtext_normalTextSize, 0);
        typedArray.recycle();
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnableAnim(boolean b) {
        enableAnim = b;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix;
    }

    public void setNumberString(String number) {
        // Counts up from zero to the given value.
        setNumberString("0", number);
    }

    public void setNumberString(String fromNumber, final String toNumber) {
        if (null != animator)
            animator.cancel();
        this.fromNumber = fromNumber;
        this.toNumber = toNumber;
        // A usable pair is formatted or animated; anything else is shown as the raw target between
        // prefix and postfix, with no spans.
        if (isValidNumber(fromNumber, toNumber)) {
            animateNumber();
        } else {
            setText(prefix + toNumber + postfix);
        }
    }

    // Accepts two integers, or two decimals (the start may also be "0").
    private boolean isValidNumber(String fromNumber, String toNumber) {
        // "12" and "3" both match, so isInteger becomes true and grouping without decimals is
        // used.
        isInteger = toNumber.matches("-?\\d+") && fromNumber.matches("-?\\d+");
        if (isInteger) {
            return true;
        }
        // For example, from "0" to "3.50" passes here with isInteger left false, so the decimal
        // format applies.
        if ("0".equals(fromNumber) && toNumber.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*")) {
            return true;
        }
        return toNumber.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*") && fromNumber.matches("-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*");
    }

    private void animateNumber() {
        if (!enableAnim) {
            // With animation off, only the formatted target is shown, as plain text without color
            // or size spans.
            setText(prefix + formatDecimal(new BigDecimal(toNumber)) + postfix);
            return;
        }
        animator = ValueAnimator.ofObject(
                new BigDecimalEvaluator(),
                new BigDecimal(fromNumber),
                new BigDecimal(toNumber));
        animator.setDuration(duration);
        // The count starts slowly, speeds up, then slows again near the target.
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal animatedValue = (BigDecimal) animation.getAnimatedValue();
                // Every frame is formatted and styled again, so prefix and postfix changes made
                // during the animation show up on the next frame.
                setText(buildSpannable(formatDecimal(animatedValue)));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Also runs when the animator is cancelled on detach; the formatted target is put
                // in place, with the same spans.
                setText(buildSpannable(formatDecimal(new BigDecimal(toNumber))));
            }
        });
        animator.start();
    }

    // Linearly interpolates between two BigDecimal values.
    public static class BigDecimalEvaluator implements TypeEvaluator {
        private BigDecimalEvaluator() {}

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startDecimal = (BigDecimal) startValue;
            BigDecimal endDecimal = (BigDecimal) endValue;
            // Computes start + (end − start) × fraction; from 0 to 100 at fraction 0.25 this gives
            // 25.
            BigDecimal subtract = endDecimal.subtract(startDecimal);
            // new BigDecimal(float) keeps the float's exact binary value, so results can carry
            // many digits; formatDecimal trims them.
            BigDecimal multiply = subtract.multiply(new BigDecimal(fraction));
            return multiply.add(startDecimal);
        }
    }


    private String formatDecimal(BigDecimal value) {
        int fractionLength = 0;
        StringBuilder pattern = new StringBuilder();
        if (isInteger) {
            // Groups thousands with no fraction, so 1234567 becomes "1,234,567".
            pattern.append("#,###");
        } else {
            String[] fromSplits = fromNumber.split("\\.");
            String[] toSplits = toNumber.split("\\.");
            // Takes whichever number has a fractional part; when both do, the strict comparison
            // picks toSplits.
            String[] splits = fromSplits.length > toSplits.length ? fromSplits : toSplits;
            if (splits.length > 1 && splits[1] != null) {
                fractionLength = splits[1].length();
            }
            // From "0" to "3.50" gives two fraction digits and the pattern "#,##0.00", so 1234.5
            // shows as "1,234.50".
            pattern.append("#,##0");
            if (fractionLength > 0) {
                pattern.append(".");
                for (int i = 0; i < fractionLength; i++) {
                    pattern.append("0");
                }
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat(pattern.toString());
        // DecimalFormat rounds extra digits half-even by default.
        return decimalFormat.format(value);
    }


    private SpannableString buildSpannable(String str) {
        // The final text is prefix, then the number, then postfix.
        SpannableString span = new SpannableString(prefix + str + postfix);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(animTextSize, true);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(normalTextSize, true);
        // The color covers the whole text; both size spans pass true, so their sizes are in dip,
        // and their ranges are measured from the lengths of prefix and str.
        span.setSpan(colorSpan, 0, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(sizeSpan1, 0, prefix.length() + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(sizeSpan2, prefix.length() + str.length(), span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers views that never started an animation.
        if (null != animator)
            animator.cancel();
    }
}
