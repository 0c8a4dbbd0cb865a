/*
 * Shows the user's yuanbao against the amount that can be withdrawn, e.g. "元宝 30/100", with
 * "可提现" added once the amount reaches it. The amounts are kept for the whole process:
 * updateYuanBao sets both from the quiz index reply, addYuanBao adds what an answer or a doubled
 * reward earned, and every view of this kind shows the new figures.
 */
package cn.widget.sdk.yuanbao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class YuanBaoWithdrawView extends LinearLayout {
    private static final List<WeakReference<YuanBaoWithdrawView>> VIEWS = new ArrayList<>();
    private static int amount;
    private static int drawAmount;
    /**
     * Where the last laid-out view of this kind sits in its window, as {x, y, width, height}: the
     * right-answer dialog flies its yuanbao there.
     */
    public static int[] yuanbaoPosition = new int[4];

    private final TextView amountText;

    public YuanBaoWithdrawView(Context context) {
        this(context, null);
    }

    public YuanBaoWithdrawView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        amountText = new TextView(context);
        addView(amountText);
        VIEWS.add(new WeakReference<>(this));
        showAmount();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] location = new int[2];
        getLocationInWindow(location);
        yuanbaoPosition = new int[]{location[0], location[1], getWidth(), getHeight()};
    }

    public void updateYuanBao(int yuanBaoAmount, int yuanbaoDraw) {
        amount = yuanBaoAmount;
        drawAmount = yuanbaoDraw;
        refreshAll();
    }

    public static void addYuanBao(int yuanbao) {
        if (yuanbao <= 0) {
            return;
        }
        amount += yuanbao;
        refreshAll();
    }

    private static void refreshAll() {
        Iterator<WeakReference<YuanBaoWithdrawView>> iterator = VIEWS.iterator();
        while (iterator.hasNext()) {
            YuanBaoWithdrawView view = iterator.next().get();
            if (view == null) {
                iterator.remove();
            } else {
                view.showAmount();
            }
        }
    }

    private void showAmount() {
        String text = drawAmount > 0 ? "元宝 " + amount + "/" + drawAmount : "元宝 " + amount;
        if (drawAmount > 0 && amount >= drawAmount) {
            text += " 可提现";
        }
        amountText.setText(text);
    }
}
