package app.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/** A boost scans the apps used lately, reports them, kills them and records when it ran. */
@RunWith(RobolectricTestRunner.class)
public class BoostManagerTest {

    /** Runs each task on the calling thread, so the scan is over when start returns. */
    private static class DirectExecutor extends AbstractExecutorService {
        @Override public void shutdown() { }
        @Override public List<Runnable> shutdownNow() { return new ArrayList<>(); }
        @Override public boolean isShutdown() { return false; }
        @Override public boolean isTerminated() { return false; }
        @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        @Override public void execute(Runnable command) { command.run(); }
    }

    @Test
    public void aBoostKillsTheRecentlyUsedAppAndRecordsTheTime() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4_000_000_000L;
        memory.availMem = 1_600_000_000L;
        shadowOf(am).setMemoryInfo(memory);

        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = "com.example.game";
        game.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
        shadowOf(app.getPackageManager()).installPackage(game);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis() - 60_000L,
                UsageEvents.Event.ACTIVITY_RESUMED);
        StorageStats stats = new StorageStats();
        stats.cacheBytes = 4096L;
        shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, "com.example.game", Process.myUserHandle(), stats);

        List<String> events = new ArrayList<>();
        BoostManager boost = new BoostManager();
        boost.start(app, new DirectExecutor(), new ProcessScanner.ScanListener() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onFinish() { events.add("finish"); }
            // reached once the kills are done
            @Override public void onDone() { events.add("done"); }
            @Override public void onProgress(String name, long size, long totalSize) {
                events.add(name + ":" + size + "/" + totalSize);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[start, com.example.game:4096/4096, finish, done]", events.toString());
        assertEquals("com.example.game", shadowOf(am).getBackgroundPackage());
        assertTrue(app.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0) > 0);
        assertTrue(boost.getFreeableBytes() > 0);
    }
}
