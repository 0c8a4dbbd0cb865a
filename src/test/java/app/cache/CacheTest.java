package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The caches the screens use: a cool-down that expires, and the Room table of app folders. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void aSavedCoolDownHoldsUntilItsTimeHasPassed() {
        Application app = RuntimeEnvironment.getApplication();
        // A key never saved counts as expired, so the first ad may play.
        assertTrue(ExpireStore.isExpired(app, "next_play_dialer_video_expired"));
        ExpireStore.saveExpire(app, "next_play_dialer_video_expired", 60000L);
        assertFalse(ExpireStore.isExpired(app, "next_play_dialer_video_expired"));
        ExpireStore.saveExpire(app, "next_play_dialer_video_expired", -1L);
        assertTrue(ExpireStore.isExpired(app, "next_play_dialer_video_expired"));
    }

    @Test
    public void theCacheTableAnswersByPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CacheDatabase db = CacheDatabase.getInstance(app);
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // Room refuses queries on the main thread, as the junk screen's scan runs on its pool.
            List<CacheEntry> found = worker.submit(() -> {
                db.getOpenHelper().getWritableDatabase().execSQL(
                        "INSERT OR REPLACE INTO cache (_id, package, cn_name, en_name, filepath) VALUES (?, ?, ?, ?, ?)",
                        new Object[]{7, "com.example.app", "示例", "Example", "/Example/cache"});
                return db.cacheDao().findByPackage("com.example.app");
            }).get();
            assertEquals(1, found.size());
            assertEquals(7, found.get(0).getCacheId());
            assertEquals("/Example/cache", found.get(0).getFilePath());
            assertEquals(0, worker.submit(() -> db.cacheDao().findByPackage("com.other")).get().size());
        } finally {
            worker.shutdown();
        }
    }
}
