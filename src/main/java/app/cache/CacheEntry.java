/*
 * Maps one row of the cache table: an integer id, a package name, cn and en names, and a folder
 * path. Room reads and writes those mapped columns, while fileSize exists only in memory. Every
 * setter replaces its field without any checks.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    /**
     * Column _id is the primary key, so the table cannot hold two entries with the same id.
     */
    @PrimaryKey
    @ColumnInfo(name="_id")
    @NonNull
    private int cacheId;

    @ColumnInfo(name="package")
    private String packageName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "en_name")
    private String enName;
    @ColumnInfo(name = "filepath")
    private String filePath;
    /**
     * Room ignores this field, so it is never stored and is 0 on every entry read back from the
     * table.
     */
    @Ignore
    private long fileSize;

    /**
     * Room skips this constructor and uses the five-argument one. This one leaves the id at 0 and
     * builds the path from the package; for example, com.example.app gives
     * /Android/data/com.example.app/cache, and a null package puts the text null into the path.
     */
    @Ignore
    public CacheEntry(String packageName) {
        formatLabel(0.30666097467825304, 0.8751162F);
        this.packageName =packageName;
        this.filePath = "/Android/data/" + packageName + "/cache";
    }

    /**
     * Room builds entries through this constructor, passing every stored column; fileSize stays 0.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filePath) {
        formatLabel(0.561871321982627, 0.19302887F);
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        timestampFor(177899225775808843L, true, -1807536562, true);
        this.filePath = filePath;
    }

    public static long timestampFor(long value, boolean first, int count, boolean second) {
        return -6322461239526220837L;
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
        isValid();
    }

    public static boolean isValid() {
        return true;
    }

    public String getPackageName() {
        return packageName;
    }

    public static String formatLabel(double ratio, float weight) {
        return "giyubhifi";
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
        isValid();
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        formatLabel(0.06264714659294712, 0.17524296F);
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        formatLabel(0.7441478918653511, 0.28279728F);
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
        formatLabel(0.7192479082711427, 0.6512785F);
    }
}
