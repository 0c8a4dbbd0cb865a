/*
 * The phone-boost page that PermissionChecker.startScanRam opens: it runs BoostManager on
 * PermissionChecker's pool, shows each scanned app and the running total, and, once the scanner
 * has killed the background processes, the memory freed by the estimate. A feed ad goes under the
 * result when FEED_CODE names one and an ad loader has been injected.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.boost.BoostManager;
import app.boost.ProcessScanner;
import app.junk.AppConstants.ExtraKeys;
import app.junk.PermissionChecker;
import vch.qqf.common.loader.QfqAdLoader;

public class QfqScanRamActivity extends Activity {
    private final BoostManager boostManager = new BoostManager();
    private TextView statusView;
    private TextView detailView;
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        statusView = new TextView(this);
        statusView.setTextSize(20);
        detailView = new TextView(this);
        adContainer = new FrameLayout(this);
        root.addView(statusView);
        root.addView(detailView);
        root.addView(adContainer);
        setContentView(root);

        String title = getIntent().getStringExtra(ExtraKeys.TITLE);
        setTitle(TextUtils.isEmpty(title) ? "手机加速" : title);
        statusView.setText("正在扫描");
        boostManager.start(this, PermissionChecker.getInstance().getExecutor(), scanListener);
    }

    private final ProcessScanner.ScanListener scanListener = new ProcessScanner.ScanListener() {
        @Override
        public void onStart() {
            statusView.setText("正在扫描");
        }

        @Override
        public void onProgress(String name, long size, long totalSize) {
            detailView.setText(name + "  " + Formatter.formatFileSize(QfqScanRamActivity.this, totalSize));
        }

        @Override
        public void onFinish() {
            statusView.setText("正在加速");
        }

        /**
         * The scanner reports the end of its run, kills included, through onDone; BoostManager
         * does too when it cannot start.
         */
        @Override
        public void onDone() {
            showResult();
        }
    };

    private void showResult() {
        statusView.setText("加速完成");
        detailView.setText("已释放 " + Formatter.formatFileSize(this, boostManager.getFreeableBytes()));
        String feedCode = getIntent().getStringExtra(ExtraKeys.FEED_CODE);
        QfqAdLoader adLoader = PermissionChecker.getInstance().getAdLoader();
        if (!TextUtils.isEmpty(feedCode) && adLoader != null) {
            adLoader.loadFeed(this, adContainer, feedCode);
        }
    }

    @Override
    public void onDestroy() {
        boostManager.stop();
        super.onDestroy();
    }
}
