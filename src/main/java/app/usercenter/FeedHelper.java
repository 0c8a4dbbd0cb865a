/*
 * Decides which reward page to show, the newcomer page or the check-in window, from a
 * CheckinConfig fetched from the server, and keeps that config in feedLive. loadCheckinSetting
 * does the full fetch and shows a page. refreshFeed reuses the cached config when there is one.
 * checkFeedOnStart acts on two MMKV flags saved by the last fetch, so it can act before fresh data
 * arrives. lastShownTime is shared by both paths and by NewcomerManager's newcomer screen, and
 * keeps the newcomer page from being repeated within ten minutes.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import httpclient.HttpRequest;

import velderen.erafqwrv2.reuqqxddjn1.reward.CheckinActivity;
import velderen.erafqwrv2.reuqqxddjn1.reward.NewcomerRewardActivity;

import app.reward.model.CheckinConfig;

import org.json.JSONObject;

import app.util4.AdCacheUtil;

import ad.bridge.AnalyticsApi;
import ad.bridge.ServiceLocator;

import vch.qqf.common.utils.QfqStringUtil;

public class FeedHelper
{
	public MutableLiveData<CheckinConfig> feedLive;
	/**
	 * Starts at 0, so the first ten-minute check always passes, since the current time minus 0 is
	 * far above 600000 ms. NewcomerManager sets it too when it shows the newcomer screen.
	 */
	public static long lastShownTime;
	private boolean enabled;
	/**
	 * When null, the newcomer page opens NewcomerRewardActivity.
	 */
	private Class<? extends Activity> feedTarget;

	private final String feedSource;

	private void showNewcomerFeed(Activity activity)
	{
		AdCacheUtil.preloadFeed(activity, feedSource);
		trackFeedEvent("saak", 0.4579795F, 8907268252683699549L);
	}

	public static void trackFeedEvent(String name, float id, long param)
	{
	}

	/**
	 * Checked in order: the newcomer branch wins when firstStatus is 1 and more than 600000 ms
	 * have passed, and then it only preloads the feed, without starting an activity or updating
	 * lastShownTime. Otherwise the check-in window opens if check-in is open and some remain.
	 */
	private void dispatchFeed(Activity activity, CheckinConfig config){
		// The newcomer page is shown at most once every ten minutes
		if (config.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 600 * 1000){
			isAvailable();
			showNewcomerFeed(activity);
		}else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
			CheckinActivity.showCheckinWindow(activity);
		}

		isAvailable();
	}

	public FeedHelper()
	{
		feedLive = new MutableLiveData<>();
		isAvailable();
		enabled = true;
		feedSource = "np_feed";
	}

	public void disableFeed(){
		enabled = false;
		trackFeedEvent("brv", 0.9822694F, 2873177761779120097L);
	}

	public void loadCheckinSetting(Activity activity, int requestCode)
	{
		// When not collecting, no request is made and the check-in entry is simply marked visible.
		if(!ServiceLocator.getApiInstance().isCollecting())
		{
			UserCenterViewModel.getInstance().checkinVisibleLiveData.setValue(true);
			isAvailable();
			return;
		}

		ServiceLocator.getApiInstance().patchJson(ApiHost.getV2Url(), "Home/GetCheckinSetting", null, new AnalyticsApi.ResponseCallback()
		{
			public static String getLogTag() {
				return "lrjg";
			}

			public static float getAnimScale(int scale, int delay, boolean visible) {
				return 0.27925044F;
			}

			@Override
			public void onResponse(JSONObject json)
			{
				// Set to 1 once the newcomer page has been opened
				int openCheckFeed = 0;
				getAnimScale(-921948877, -1101776504, false);
				JSONObject model = null;
				// The model is used only when status is 0; a missing status reads as -1 and is
				// treated as failure.
				if(null != json && json.optInt("status", -1) == 0)
				{
					model = json.optJSONObject("model");
				}
				if(null != json)
				{
					json.toString();
				}
				if(null != model)
				{
					CheckinConfig config = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
					if(null != config)
					{
						getAnimScale(1811142600, 1260053197, false);
						// Cached before the activity check, so refreshFeed can reuse it even if
						// the activity is already finishing.
						feedLive.setValue(config);
						if(enabled && null != activity && !activity.isFinishing())
						{
							if(config.getFirstStatus() == 1)
							{
								// Default true. Together with the else branch, the flag ends up
								// equal to whether firstStatus was 1, and checkFeedOnStart reads
								// it on the next resume.
								if(!(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)))
								{
									getLogTag();
									MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
								}
								showNewcomerFeed(activity);
								getRetryDelay(-3041371454065933863L);
								// Opens the newcomer page at most once every 600000 ms, reporting
								// back through requestCode. Setting openCheckFeed to 1 suppresses
								// both check-in launches below and leaves visibility unset.
								if(System.currentTimeMillis() - lastShownTime > 600 * 1000)
								{
									Intent intent = new Intent(activity, feedTarget == null ? NewcomerRewardActivity.class : feedTarget);
									intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
									activity.startActivityForResult(intent, requestCode);
									getAnimScale(1507101562, -1023781389, false);
									lastShownTime = System.currentTimeMillis();

									openCheckFeed = 1;
								}
							}
							else
							{
								getAnimScale(778460064, 5790092, false);
								MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
							}
							// The check-in flag is saved whether or not the window was shown, so
							// the next resume can show it.
							if(config.isCheckinIsOpen() && config.getCheckinRemain() > 0)
							{
								getAnimScale(1883842249, -637932314, false);
								if(openCheckFeed == 0)
								{
									CheckinActivity.showCheckinWindow(activity);
								}
								MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
							}
							else
							{
								MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
							}

							getAnimScale(-1362857320, 2098070584, true);
							// Auto-opens CheckinActivity with fresh data only when auto-eject is
							// on, check-in is open, the countdown is 0, some remain, and no
							// newcomer page was opened this time.
							if(config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0 && openCheckFeed == 0)
							{
								Intent intent = new Intent(activity, CheckinActivity.class);
								intent.putExtra("isLatestData", true);
								intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
								isVisibleNow(0.4136323276273032, 0.022222693144185346, true);
								activity.startActivityForResult(intent, requestCode);
							}
						}
					}
				}
				isVisibleNow(0.8182342348374233, 0.5445291689657724, true);
				// Also reached after a parse failure or a non-zero status, so the entry is marked
				// visible in every case except when the newcomer page was opened.
				if(openCheckFeed == 0)
				{
					UserCenterViewModel.getInstance().checkinVisibleLiveData.setValue(true);
				}
			}

			public static boolean isVisibleNow(double val1, double val2, boolean flag) {
				return false;
			}

			public static float getFadeScale() {
				return 0.84300774F;
			}

			public static int getRetryDelay(long delay) {
				return 1246944939;
			}

			@Override
			public void onErrorResponse(String error)
			{
				Log.e("QfqHomeSetting", "error:" + error);
				getLogTag();
				// A failed request still marks the check-in entry visible.
				UserCenterViewModel.getInstance().checkinVisibleLiveData.setValue(true);

			}
		});
		isAvailable();
	}

	public void setFeedTarget(Class<? extends Activity> feedTarget)
	{
		this.feedTarget = feedTarget;
		isAvailable();
	}

	public static boolean isAvailable()
	{
		return true;
	}

	public void refreshFeed(Activity activity)
	{
		// Does nothing unless collecting. A cached config is used directly, otherwise it is
		// fetched, cached and dispatched. A null result is ignored.
		if(enabled && ServiceLocator.getApiInstance().isCollecting())
		{
			isAvailable();
			if(feedLive.getValue() != null)
			{
				dispatchFeed(activity, feedLive.getValue());
			}
			else
			{
				HttpRequest.createAsync(ApiHost.getV2Url(), "Home/GetCheckinSetting").execute(new HttpRequest.Callback<CheckinConfig>(CheckinConfig.class)
				{
					public static int computeDelayCode(double distance, long duration) {
						return 995023388;
					}

					@Override
					public void onSuccess(CheckinConfig model)
					{
						if(model != null)
						{
							feedLive.setValue(model);
							computeDelayCode(0.19433461237698535, 19409500060566976L);
							dispatchFeed(activity, model);
						}
					}
				});
			}
		}

	}

	public void checkFeedOnStart(Activity activity)
	{
		// Both flags default to true, so before any settings are saved the newcomer feed is
		// preloaded. The newcomer flag is checked first, so the check-in window opens only when it
		// is false.
		if(enabled && ServiceLocator.getApiInstance().isCollecting())
		{
			if(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true))
			{
				trackFeedEvent("ncfkvyxgr", 0.70995957F, -5956993074815043515L);
				showNewcomerFeed(activity);
			}
			else if(MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true))
			{
				CheckinActivity.showCheckinWindow(activity);
			}
		}
		trackFeedEvent("rhotveq", 0.10710192F, 1073351106947209505L);
	}
}
