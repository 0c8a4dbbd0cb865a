/*
 * The junk-cleaning page that PermissionChecker.startJunkCleaning opens. It scans, on
 * PermissionChecker's pool, the cache folder of every installed app (CacheEntry's
 * /Android/data/<package>/cache) and each folder listed in the cache table, all under external
 * storage, and shows the total size found. The clean button empties those folders. A feed ad goes
 * under the result when FEED_CODE names one and an ad loader has been injected.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.CacheDatabase;
import app.cache.CacheEntry;
import app.fileutil.FileUtils2;
import app.junk.AppConstants.ExtraKeys;
import app.junk.PermissionChecker;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqJunkActivity extends Activity {
    private TextView statusView;
    private Button cleanButton;
    private FrameLayout adContainer;
    private final List<CacheEntry> junk = new ArrayList<>();
    private long totalSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        statusView = new TextView(this);
        statusView.setTextSize(20);
        cleanButton = new Button(this);
        cleanButton.setText("立即清理");
        cleanButton.setEnabled(false);
        cleanButton.setOnClickListener(v -> clean());
        adContainer = new FrameLayout(this);
        root.addView(statusView);
        root.addView(cleanButton);
        root.addView(adContainer);
        setContentView(root);

        String title = getIntent().getStringExtra(ExtraKeys.TITLE);
        setTitle(TextUtils.isEmpty(title) ? "垃圾清理" : title);
        statusView.setText("正在扫描");
        PermissionChecker.getInstance().getExecutor().execute(this::scan);
    }

    private void scan() {
        List<CacheEntry> candidates = new ArrayList<>();
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            candidates.add(new CacheEntry(info.packageName));
        }
        candidates.addAll(CacheDatabase.getInstance(this).cacheDao().findAll());
        List<CacheEntry> found = new ArrayList<>();
        long total = 0;
        for (CacheEntry entry : candidates) {
            if (TextUtils.isEmpty(entry.getFilePath())) {
                continue;
            }
            long size = FileUtils2.getSize(folderOf(entry));
            if (size > 0) {
                entry.setFileSize(size);
                found.add(entry);
                total += size;
            }
        }
        final long foundTotal = total;
        runOnUiThread(() -> {
            junk.clear();
            junk.addAll(found);
            totalSize = foundTotal;
            statusView.setText("发现垃圾 " + FileUtils2.formatFileSize(foundTotal));
            cleanButton.setEnabled(foundTotal > 0);
        });
    }

    private void clean() {
        cleanButton.setEnabled(false);
        final List<CacheEntry> toClean = new ArrayList<>(junk);
        PermissionChecker.getInstance().getExecutor().execute(() -> {
            for (CacheEntry entry : toClean) {
                FileUtils2.deleteFile(folderOf(entry));
            }
            runOnUiThread(this::showResult);
        });
    }

    private void showResult() {
        junk.clear();
        statusView.setText("已清理 " + FileUtils2.formatFileSize(totalSize));
        String feedCode = getIntent().getStringExtra(ExtraKeys.FEED_CODE);
        QfqAdLoader adLoader = PermissionChecker.getInstance().getAdLoader();
        if (!TextUtils.isEmpty(feedCode) && adLoader != null) {
            adLoader.loadFeed(this, adContainer, feedCode);
        }
    }

    private static File folderOf(CacheEntry entry) {
        return new File(Environment.getExternalStorageDirectory(), entry.getFilePath());
    }
}
