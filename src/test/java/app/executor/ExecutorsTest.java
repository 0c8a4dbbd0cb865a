package app.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.task.LoadTask;
import app.task.TaskFactory;

/** The shared thread pools, and tasks whose background result comes back on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    @Test
    public void eachKindOfPoolIsBuiltOnceAndTheNetworkOneCanSchedule() throws Exception {
        ThreadPoolService pools = new ThreadPoolService();
        ExecutorService network = pools.createNetworkExecutor("net");
        assertTrue(network instanceof ScheduledExecutorService);
        assertSame(network, pools.createNetworkExecutor("other"));
        assertEquals("done", ((ScheduledExecutorService) network)
                .schedule(() -> "done", 10, TimeUnit.MILLISECONDS).get(5, TimeUnit.SECONDS));
        assertEquals(7, (int) pools.createSerialExecutor("io").submit(() -> 7).get(5, TimeUnit.SECONDS));
    }

    @Test
    public void aTaskPreparesOnMainRunsInTheBackgroundAndDeliversOnMain() throws Exception {
        List<String> steps = new ArrayList<>();
        Thread main = Thread.currentThread();
        LoadTask<String> task = TaskFactory.executeTask(
                () -> steps.add("prepare"),
                () -> Thread.currentThread() == main ? "main" : "background",
                result -> steps.add(result + (Thread.currentThread() == main ? "@main" : "@other")));
        task.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[prepare, background@main]", steps.toString());
    }
}
