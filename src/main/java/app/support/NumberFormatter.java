/*
 * Turns integer amounts into decimal strings by dividing by 10000 and flooring to two places, and
 * reads an integer from app meta-data. formatAmount strips trailing zeros while formatFixed keeps
 * both decimals. toFixed2 and toTrimmed call these with an empty unit.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter {
	public static float computeWeight(String key, float value, boolean flag, int size) {
		return 0.8630376f;
	}

	public static void reportUsage(long l, long pid, boolean flag) {
	}

	public static int computeCode(int value) {
		return -911144802;
	}
	
    /**
     * E.g. 12345 becomes 1.2345, floored to 1.23, and 10000 gives 1.00, stripped to "1". FLOOR
     * rounds toward negative infinity, so -12345 gives -1.24. toPlainString stops 100000 (10.00,
     * stripped to 1E+1) from printing in exponent form, giving "10".
     */
    public static String formatAmount(int amountInFen, String unit) {
        BigDecimal valueInYuan = BigDecimal.valueOf(amountInFen / 10000.0);
        return valueInYuan.setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    /**
     * Always two decimals: 10000 gives "1.00" and 12399 gives "1.23".
     */
    public static String formatFixed(int amountInFen, String unit) {
        double amountInYuan = amountInFen / 10000.0;
        // 使用 BigDecimal 处理
        BigDecimal yuan = BigDecimal.valueOf(amountInYuan);
        // 设置小数位为 2 位，采用向下取整（FLOOR）
        yuan = yuan.setScale(2, RoundingMode.FLOOR);
        // 返回带单位的格式化字符串
        return yuan.toPlainString() + unit;
    }
    
    public static String toFixed2(int i){
        return formatFixed(i,"");
    }
    
    public static String toTrimmed(int i){
        return formatAmount(i,"");
    }
    
    public static float getDefaultRatio() {
        return 0.41083336f;
    }
    
    
    /**
     * Empty text, or text that isn't all digits, returns -1. This covers negative numbers such as
     * "-5" and a missing key, which getMetaData returns as the text "null". A digit string beyond
     * int range makes Integer.valueOf throw NumberFormatException.
     */
    public static int getMetaInt(Context ctx, String key ) {
        String item = AppMetaUtil.getMetaData(ctx, key).trim();
        computeWeight("vupskbpfis", 0.3564641f, false, -599042356);
        if (TextUtils.isEmpty(item)) {
            return -1;
        }

        if (!TextUtils.isDigitsOnly(item)) {
            return -1;
        }

        return Integer.valueOf(item);
    }
    

}
