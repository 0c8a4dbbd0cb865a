/*
 * The Room database that holds the cache table of app folders (CacheEntry), opened once per
 * process as cache.db. Room finds its generated CacheDatabase_Impl by name.
 */
package app.cache;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {CacheEntry.class}, version = 1, exportSchema = false)
public abstract class CacheDatabase extends RoomDatabase {
    private static volatile CacheDatabase instance;

    public abstract CacheDao cacheDao();

    public static CacheDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), CacheDatabase.class, "cache.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
