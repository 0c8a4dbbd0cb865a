package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdDailyCounter;
import sdk.ads.model.data.bean.AdConfig2;

/**
 * Daily counters: AdDailyCounter.resetDailyCounters zeroes the per-day counters once the saved
 * boundary (next local midnight) has passed, and leaves them before it.
 */
@RunWith(RobolectricTestRunner.class)
public class AdDailyCounterTest {

    private static AdConfig2.AdConfigModel config() {
        return new AdConfig2().new AdConfigModel();
    }

    private static void seedCounters() {
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("video_count_4", 3);
        kv.encode("video_count_5", 2);
        kv.encode("NORMAL_COUNT", 7);
        kv.encode("NORMAL_CLOSE", true);
        kv.encode("GUIDE_TIME_COUNT", 4);
    }

    @Test
    public void resetsCountersAfterMidnightAndSetsNextBoundary() {
        seedCounters();
        long now = System.currentTimeMillis();
        MMKV.defaultMMKV().encode("QFQ_AD_INDEX_TIME", now - 60_000L);

        AdDailyCounter.resetDailyCounters(config());

        MMKV kv = MMKV.defaultMMKV();
        assertEquals(0, kv.decodeInt("video_count_4"));
        assertEquals(0, kv.decodeInt("video_count_5"));
        assertEquals(0, kv.decodeInt("NORMAL_COUNT"));
        assertFalse(kv.decodeBool("NORMAL_CLOSE"));
        assertEquals(0, kv.decodeInt("GUIDE_TIME_COUNT"));
        long boundary = kv.decodeLong("QFQ_AD_INDEX_TIME");
        assertTrue(boundary > now);
        assertTrue(boundary <= now + 24L * 60 * 60 * 1000);
    }

    @Test
    public void keepsCountersBeforeTheBoundary() {
        seedCounters();
        MMKV.defaultMMKV().encode("QFQ_AD_INDEX_TIME", System.currentTimeMillis() + 3_600_000L);

        AdDailyCounter.resetDailyCounters(config());

        assertEquals(3, MMKV.defaultMMKV().decodeInt("video_count_4"));
        assertEquals(7, MMKV.defaultMMKV().decodeInt("NORMAL_COUNT"));
    }
}
