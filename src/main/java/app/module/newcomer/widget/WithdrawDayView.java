/*
 * Renders one day cell of a withdraw check-in row. bind chooses a layout from the day's type and
 * fromState and inflates it into this FrameLayout. One of three private show methods then sets the
 * background drawable, the text and the colours. The show and set methods look up child views by
 * id on every call, so they work only after bind has inflated a layout.
 */
package app.module.newcomer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import model.WithdrawDayInfo;

import com.videoanswer.kuailai.R;

/**
 * 提现页签到布局
 **/
public class WithdrawDayView extends FrameLayout {

    public WithdrawDayView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Styles a day that is still ahead, or the current day when it is not shown from state. The
     * amount text and the "元" unit share one colour, and the description gets a lighter one.
     */
    private void showUpcomingDay(String day, String coinText) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        setTitleText(day, 0xFFA0703E);
        setAmountText(coinText, 0xFFFF8400);
        setDescTextColor(0xFFFCDA9B);

    }

    /**
     * Styles the claimable current day. bind passes the fixed title "可领取" here instead of the day
     * label.
     */
    private void showCurrentDay(String day, String coinText) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        setTitleText(day, 0xffffffff);
        setAmountText(coinText, 0xFFFE4832);
        setDescTextColor(0xFFFFBFB7);
    }

    /**
     * Styles a finished day: only the title and the state icon are set, and the amount and
     * description views are left as the layout inflated them. The icon is made visible explicitly.
     */
    private void showPassedDay(String day, boolean signUp) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        setTitleText(day, 0xffffffff);
        ImageView ivState = (ImageView) findViewById(R.id.iv_state);
        ivState.setImageResource(signUp ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        ivState.setVisibility(VISIBLE);
    }

    private void setTitleText(String text, @ColorInt int textColor) {
        TextView tvDay = (TextView) findViewById(R.id.tv_title);
        tvDay.setText(text);
        tvDay.setTextColor(textColor);
    }

    /**
     * The unit label is always "元" and takes the same colour as the amount, so both read as one
     * value.
     */
    private void setAmountText(String coin, @ColorInt int textColor) {
        TextView tvCoin = (TextView) findViewById(R.id.tv_info);
        tvCoin.setText(coin);
        tvCoin.setTextColor(textColor);
        TextView mTvUnit = (TextView) findViewById(R.id.tv_unit);
        mTvUnit.setTextColor(textColor);
        mTvUnit.setText("元");
    }

    /**
     * The null check lets this run on a layout that has no tv_desc. The other setters cast and use
     * their views without checking, so a missing id there throws NullPointerException.
     */
    private void setDescTextColor(@ColorInt int textColor) {
        TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        if (tvDesc != null) {
            tvDesc.setTextColor(textColor);
        }
    }

    /**
     * Types 1 and 2 are finished days, type 3 is the current day and any other value is an
     * upcoming day. fromState matters only for type 3, where it picks the claimable style and the
     * reward instead of the upcoming style and the amount.
     */
    public void bind(boolean fromState, String day, WithdrawDayInfo dayState) {
        switch (dayState.type) {
            case 1:
            case 2:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                // type 2 shows the missed icon, type 1 the received one
                showPassedDay(day, dayState.type == 2);
                break;
            case 3:
                LayoutInflater.from(getContext()).inflate(fromState ? R.layout.pub_newcomer_4_view_day_withdraw_day : R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                if (fromState) {
                    // stripTrailingZeros plus toPlainString drops redundant zeros without
                    // scientific notation: 2.0 becomes "2", and 20 comes back as "20" rather than
                    // "2E+1".
                    showCurrentDay("可领取", BigDecimal.valueOf(dayState.reward).stripTrailingZeros().toPlainString());
                } else {
                    showUpcomingDay(day, String.valueOf(dayState.amount));
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                showUpcomingDay(day, String.valueOf(dayState.amount));
                break;
        }
    }
}
