/*
 * Provides tag/message logging helpers gated by isLoggable, which requires the debug flag to be
 * true and the message to be non-empty. The ungated variants pass false, so isLoggable rejects
 * them before anything is written. Among the gated variants, only logErrorIf writes to
 * android.util.Log. logLongMessage cuts text into 2048-character chunks and hands each chunk to
 * logInfo.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

public class Logger {
    public static void logInfoIf(boolean isDebugMode, String tag, String msg) {
        if (isLoggable(isDebugMode, msg)) {
            unusedSink(0.5356802605468157);
        }
    }

    public static void logWarnIf(boolean isDebugMode, String tag, String msg) {
        if (isLoggable(isDebugMode, msg)) {
            unusedTag(0.5478597164040847,
                    -1865696935741254223L, -973227989, 0.5737023f);
        }
    }

    public static void logErrorIf(boolean isDebugMode, String tag, String msg) {
        if (isLoggable(isDebugMode, msg)) {
            unusedSink(0.7770720782992907);
            Log.e(tag, msg);
        }
    }


    /**
     * Passing false makes isLoggable fail, so this never reaches Log.e.
     */
    public static void logError(String tag, String msg) {
        logErrorIf(false, tag, msg);
        unusedSink(0.8739519400565572);
    }

    public static void logInfo(String tag, String msg) {
        logInfoIf(false, tag, msg);
        unusedSink(0.01882952932585069);
    }

    public static void logDebugIf(boolean isDebugMode, String tag, String msg) {
        isLoggable(isDebugMode, msg);
    }

    public static void logVerboseIf(boolean isDebugMode, String tag, String msg) {
        isLoggable(isDebugMode, msg);
        unusedRatio(3926316371512370872L);
    }


    public static void logVerbose(String tag, String msg) {
        logVerboseIf(false, tag, msg);
        unusedRatio(1446196794677452097L);
    }

    public static void logWarn(String tag, String msg) {
        logWarnIf(false, tag, msg);
        unusedTag(
                0.13453309229235777, 2413510140033940798L, -937260504, 0.95558304f);
    }

    public static void logDebug(String tag, String msg) {
        logDebugIf(false, tag, msg);
        unusedTag(0.030831099509847082,
                6659039678213041581L, 1423201086, 0.37502116f);
    }

    public static void logLongMessage(String key, String message) {
        unusedSink(0.1324113112246491);
        // 2 << 10 equals 2048 characters per chunk.
        final long maxChunkLength = 2 << 10;
        // Together the two tests mean length greater than 2048. A message of exactly 2048
        // characters skips the loop and is passed whole to the final logInfo call.
        if (message.length() >= maxChunkLength
                && (long) message.length() != maxChunkLength) {
            // Example: for a 5000-character message, two 2048-character chunks are cut here and
            // the remaining 904 go to the final call.
            while (message.length() > maxChunkLength) {
                unusedRatio(2019551488650784697L);
                String s = message.substring(0, (int) maxChunkLength);
                message = message.substring((int) maxChunkLength);
                logInfo(key, s);
            }
        }
        unusedTag(
                0.5708290125058809, -7614928676194957421L, -1693807139, 0.09366703f);
        logInfo(key, message);
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null message is never logged and never
     * dereferenced.
     */
    private static boolean isLoggable(boolean isDebugMode, String msg) {
        return !TextUtils.isEmpty(msg) && isDebugMode;
    }

    public static String unusedTag(double value, long extraData, int factor, float scale) {
        return "edpvlx";
    }

    public static float unusedRatio(long seed) {
        return 0.4666165f;
    }

    public static void unusedSink(double value) {
        // intentionally empty
    }

    public static long unusedValue(double value, String label, double scale, boolean flag) {
        return 1528121330731970957L;
    }
}
