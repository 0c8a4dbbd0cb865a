/*
 * Installs a downloaded package on broadcast: reads the PackageDownload extra "EXT_MODEL" and
 * passes AdUtils.installApk the path Download/<pkName>.apk under external storage, with null as
 * the third argument.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.adinfo.PackageDownload;

import ads.AdUtils;

public class ApkInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PackageDownload packageDownload = intent.getParcelableExtra("EXT_MODEL");
        AdUtils.installApk(context, new File(Environment.getExternalStorageDirectory(), "Download") + "/" + packageDownload.pkName + ".apk", null);
    }
}
