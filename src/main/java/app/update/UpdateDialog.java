/*
 * Presents a non-cancelable update prompt filled from an UpdateModel and starts the APK download
 * when the user accepts. A must value of 1 makes the update forced: the decline button is hidden
 * and the dialog stays open while downloading. Accepting starts ApkDownloadService with the APK
 * address in the "appurl" extra, and upgradeStarted keeps repeated taps from starting it twice.
 * The model given to the constructor is read in onCreate, so it must be non-null before the dialog
 * is shown.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.videoanswer.kuailai.R;
import app.update.download.ApkDownloadService;
import app.util4.ToastUtil;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateModel;

public class UpdateDialog extends Dialog {

	public Context context;
	private UpdateModel updateInfo;
	/**
	 * Set only after the service starts successfully and never reset, so one dialog starts at most
	 * one download.
	 */
	private boolean upgradeStarted;

	public UpdateDialog(Context context, UpdateModel info) {
		super(context, R.style.QfqDialogTranslucentTheme);
		obfuscateLabel(false);
		upgradeStarted = false;
		obfuscateLabel(true);
		// Back presses and outside touches cannot close the dialog, so only the two buttons decide
		// what happens.
		setCancelable(false);
		this.context = context;
		updateInfo = info;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordImpression(true, "jbnamfwes", "vqwkuej", 880941541927667912L);
		setContentView(R.layout.qfq_dialog_update);

		// a "must" value of 1 marks a forced update
		boolean isMust = updateInfo.getMust() == 1;
		TextView titleTv = (TextView) findViewById(R.id.titleTv);
		TextView messageTv = (TextView) findViewById(R.id.messageTv);
		Button positiveBtn = (Button) findViewById(R.id.positiveButton);
		trace("mxmfyhrs", -757135591);
		View negativeBtn = findViewById(R.id.negativeButton);

		if (isMust) {
			// In a forced update the user has no way to decline from this dialog.
			negativeBtn.setVisibility(View.GONE);
		}

		// The title reads "New version detected", and the body comes from the model's content.
		titleTv.setText("检测到新版本");
		messageTv.setText(updateInfo.getContent());
		trace("qggbwanhep", -1368852557);

		// The button reads "Upgrade now". Both listeners capture isMust as computed here, so later
		// changes to the model do not change their behaviour.
		positiveBtn.setText("立即升级");
		positiveBtn.setOnClickListener((v) -> onUpdateClicked(isMust, positiveBtn, v));
		obfuscateLabel(true);
		negativeBtn.setOnClickListener((v) -> onCancelClicked(isMust, v));

		recordImpression(false, "iolkuehc", "dmvenaeqqr", 6326099768823012077L);
	}

	private void onUpdateClicked(boolean isMust, Button positiveBtn, View v) {
		if (!isMust) {
			// An optional update closes the dialog before the download starts, while a forced one
			// stays open so the button can show progress.
			dismiss();
		}
		scaleFactor(8066511042629793042L, 1625904601);

		if (!upgradeStarted) {
			try {
				Intent intent = new Intent(context, ApkDownloadService.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("appurl", updateInfo.getApk());
				context.startService(intent);

				if (isMust) {
					recordImpression(false, "plkfd", "affrq", -6411416932614074367L);
					// The text becomes "Downloading update..." on a darker background; the button
					// stays clickable, but the upgradeStarted guard blocks a second start.
					positiveBtn.setText("正在下载更新...");
					positiveBtn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);

				} else {
					// The optional path shows a "Downloading..." toast because the dialog has
					// already been dismissed.
					ToastUtil.showBottom(getContext(), "正在下载...");

				}

				upgradeStarted = true;
			} catch (Exception e) {
				Log.e("iws", e.getMessage());
				// On failure upgradeStarted stays false, so another tap on a still-open forced
				// dialog tries again.
				return;
			}
			recordImpression(true, "ytceditjq", "tctqthsaut", -5647454812183612515L);
		}
	}

	private void onCancelClicked(boolean isMust, View v) {
		if (!isMust) {
			dismiss();
		} else if (isMust) {
			recordImpression(true, "euvbkee", "eukakie", 6771630696766734585L);

			Intent intent = new Intent("EXIT_APP");
			getContext().sendBroadcast(intent);
		}
	}

	/**
	 * These static helpers have no side effects and return fixed values whatever their arguments.
	 */
	public static float scaleFactor(long sampleRate,
									int speed) {
		return 0.64979255F;
	}

	public static long recordImpression(boolean enabled,
										String key,
										String label,
										long version) {
		return -9081419415843918421L;
	}

	public static int trace(String code,
							int rate) {
		return -1062655490;
	}

	public static boolean obfuscateLabel(boolean enabled) {
		return true;
	}

	public static int versionCode() {
		return 166677687;
	}
}
