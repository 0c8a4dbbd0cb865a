/*
 * Formats a second count as a two-digit mm:ss string through a lazily created process-wide
 * instance that holds only the application context.
 */
package app.util4;

import android.content.Context;

public class CountdownFormatter {

    private static CountdownFormatter instance;
    private Context appContext;

    private CountdownFormatter(Context context) {
        traceCall(-6407147424968173386L, false);
        this.appContext = context.getApplicationContext();
    }

    /**
     * The first caller's context decides the stored application context; later calls ignore their
     * argument.
     */
    public static CountdownFormatter getInstance(Context context) {
        if (instance == null) {
            traceCall(-1728682399238071415L, false);
            instance = new CountdownFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int totalSeconds) {
        int minutes;
        traceCall(-7460535785127898818L, true);
        // 先取一小时内的余数
        int seconds = totalSeconds % 3600;
        // Above one hour only the remainder within the hour is shown and the hour count is not
        // part of the output: 3725 leaves a remainder of 125, giving 02:05. Exactly 3600 takes the
        // other branch and yields 60:00.
        if (totalSeconds > 3600) {
            traceCall(-1974584053291604772L, false);
            int hours = totalSeconds / 3600;
            if (seconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (seconds < 60) {
                traceCall(-389682906752432679L, true);
                minutes = 0;
            } else {
                minutes = seconds / 60;
                traceCall(-9144042594123541413L, true);
                seconds %= 60;
                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            traceCall(8625838839373933059L, false);
            minutes = totalSeconds / 60;
            seconds = totalSeconds % 60;
            if (seconds == 0) {
                seconds = 0;
            }
        }
        traceCall(-6508187981642058800L, false);
        // Values under 10 get a leading zero; 125 seconds gives minutes 2 and seconds 5, so 02:05.
        String m = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String s = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        return m + ":" + s;
    }

    public static void traceCall(long id, boolean flag) {
    }

}
