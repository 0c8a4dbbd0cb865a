/*
 * Draws a fixed-size rounded tip panel whose background is strips of digit bitmaps, overlaid with
 * a wrapped reward message and an optional left-hand icon. The constructor loads all bitmaps once
 * and builds four rows of digit images, including one row from DigitSource digits and shuffled
 * copies. onDraw only reads this prebuilt state, so digit content is fixed when the view is
 * constructed. onMeasure ignores the parent's specs and always reports the same size.
 */
package ad.popup.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.videoanswer.kuailai.R;
import sdk.ads.model.data.bean.AdConfig2;

import utils.DigitSource;
import app.ads2.ScreenUtils2;

import ad.sdk.AdSdkManager;

public class RewardTipView extends View {
    private Bitmap prohibitIcon;
    private int maxIconWidth, maxIconHeight;
    /**
     * Row bitmaps in draw order; index 1 and 2 start new lines, index 3 continues index 2's line.
     */
    private final List<List<Bitmap>> rows = new ArrayList<>();
    private final Paint paint;
    private final Rect destRect;
    private final Rect textBounds;
    private final TextPaint textPaint;
    private final int cornerRadius;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        destRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = ScreenUtils2.dpToPx(context, 50);
        int textSizeSp = 17;
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics());
        Drawable prohibitDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (prohibitDrawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) prohibitDrawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, R.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, R.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, R.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, R.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, R.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, R.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, R.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, R.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, R.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, R.mipmap.inject_view_9);
        List<Bitmap> row1 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            final Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                final Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                // The largest icon size drives the vertical spacing of the rows in onDraw.
                maxIconWidth = Math.max(maxIconWidth, b.getWidth());
                maxIconHeight = Math.max(maxIconHeight, b.getHeight());
                row1.add(b);
            }
        }

        // Repeat the digit icons four times before shuffling
        row1.addAll(row1);
        // ArrayList.addAll copies its argument before appending, so adding a list to itself
        // doubles it: ten loaded icons become twenty, then forty.
        row1.addAll(row1);
        Collections.shuffle(row1);
        rows.add(row1);

        // A shuffled copy, so rows 0 and 1 hold the same bitmaps in different orders.
        List<Bitmap> row2 = new ArrayList<>(row1);
        Collections.shuffle(row2);
        rows.add(row2);

        // Without digits the third row repeats the second one
        String digits = DigitSource.getDigits();
        if (!TextUtils.isEmpty(digits)) {
            // Each character picks the icon at that index; for digits "12a3", 'a' throws
            // NumberFormatException and is skipped, giving icons 1, 2, 3.
            row2 = new ArrayList<>();
            for (int i=0; i<digits.length(); i++) {
                final char c = digits.charAt(i);
                try {
                    final Drawable drawable = drawables[Integer.parseInt(String.valueOf(c))];
                    if (drawable instanceof BitmapDrawable) {
                        row2.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {

                }
            }
        }

        // When digits are empty, this adds the same list object already at index 1.
        rows.add(row2);

        List<Bitmap> row3 = new ArrayList<>(row2);
        Collections.shuffle(row3);
        rows.add(row3);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSizePx);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor("#FF3F3F3F"));
        int margin = ScreenUtils2.dpToPx(getContext(), 25);
        int startX = 0;
        int startY = 0;
        for (int i = 0, count = rows.size(); i < count; i++) {
            final List<Bitmap> row = rows.get(i);

            // Rows 1 and 2 each start a new line; row 3 continues the line of row 2
            int padding;
            if (i == 1 || i == 2) {
                // With height 200 and maxIconHeight 40 this adds (200 - 120) / 2 + 40 = 80, so the
                // second line sits at y 80 and the third at y 160.
                startY += (getHeight() - maxIconHeight * 3) / 2 + maxIconHeight;
                padding = i == 1 ? 10 : margin;
                startX = 0;
            } else {
                padding = margin;
            }

            int xOffset = padding + startX;
            for (Bitmap b : row) {
                // Stops before an icon whose left edge passes the width minus twice the padding;
                // the last drawn icon can still extend past that limit.
                if (xOffset > getWidth() - padding * 2) break;
                destRect.set(xOffset, startY, xOffset + b.getWidth(), startY + b.getHeight());
                canvas.drawBitmap(b, null, destRect, null);

                xOffset += b.getWidth();
            }
            // Index 2 resets startX to zero first, so index 3 starts at padding plus the x where
            // index 2 stopped.
            startX += xOffset;
        }

        int startDraw = (getWidth() - textBounds.width()) / 2;

        int width = getWidth();
        // With the icon, it is drawn at x 30 and vertically centred, the text starts 50 px plus
        // its width, and the wrap width loses 100 px plus its width.
        if (prohibitIcon != null) {
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            startDraw = 50 + prohibitIcon.getWidth();
            width -= 100 + prohibitIcon.getWidth();
        }

        canvas.save();

        String text = null;
        final AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            // Config text replaces the built-in message; a null config or an empty value falls
            // back to the literal below.
            text = adConfig.getTemplate().getRewardVideoTips();
        }

        if (TextUtils.isEmpty(text)) {
            text = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        if (prohibitIcon == null) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            startDraw = Math.max(0, (getWidth() - textBounds.width()) / 2);
        }
        // StaticLayout wraps the text to the available width, and its height is used to centre the
        // block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, width)
                .build();
        canvas.translate(startDraw, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are ignored: the size is always 246 by 67 dp, which overrides the size
        // super.onMeasure set.
        setMeasuredDimension(
                ScreenUtils2.dpToPx(getContext(), 246),
                ScreenUtils2.dpToPx(getContext(), 67));
    }
}
