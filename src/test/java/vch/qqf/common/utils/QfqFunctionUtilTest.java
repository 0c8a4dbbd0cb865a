package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/** The throttle the check-in, reward and ringtone flows rely on to start their work once. */
@RunWith(RobolectricTestRunner.class)
public class QfqFunctionUtilTest {

    @Test
    public void throttleDropsRepeatsUnderOneKeyUntilTheWindowHasPassed() throws Exception {
        AtomicInteger a = new AtomicInteger();
        AtomicInteger b = new AtomicInteger();
        QfqFunctionUtil.throttle("test_key_a", a::incrementAndGet, 300L);
        QfqFunctionUtil.throttle("test_key_a", a::incrementAndGet, 300L);
        QfqFunctionUtil.throttle("test_key_b", b::incrementAndGet, 300L);
        assertEquals(1, a.get());
        assertEquals(1, b.get());
        Thread.sleep(400L);
        QfqFunctionUtil.throttle("test_key_a", a::incrementAndGet, 300L);
        assertEquals(2, a.get());
    }
}
