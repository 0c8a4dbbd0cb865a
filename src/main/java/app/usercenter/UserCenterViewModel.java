/*
 * Keeps process-wide user-center state as LiveData: the menu item list, the wallet response, and
 * whether the check-in entry is visible. Menu edits read the current list, add to it and republish
 * it through setItems. Wallet data arrives from two requests: refreshWallet fills the response's
 * ext part and loadWithdrawList fills its model part. Check-in and feed work is passed to one
 * FeedHelper, which writes back into checkinVisibleLiveData.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import com.videoanswer.kuailai.R;
import app.reward.model.AccountInfo;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.reward.model.UserWallet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.util4.AppInfoUtils;

import ad.bridge.AdHelper;
import ad.bridge.AnalyticsApi;
import ad.bridge.ServiceLocator;

import ad.callback.AdSdkInitializer;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenterViewModel
{
	/**
	 * Created eagerly, and the constructor is private, so every caller shares the same lists and
	 * wallet state.
	 */
	private static final UserCenterViewModel INSTANCE = new UserCenterViewModel();

	private ItemListener listener;
	private final MutableLiveData<ApiResponse<AccountInfo>> walletLiveData = new MutableLiveData<>();
	private final MutableLiveData<List<MenuItem>> itemsLiveData = new MutableLiveData<>();
	/**
	 * Public so that FeedHelper can set it directly. It becomes true when check-in settings are
	 * skipped, fail to load, or load without opening the newcomer page.
	 */
	public MutableLiveData<Boolean> checkinVisibleLiveData = new MutableLiveData<>();
	private final FeedHelper feedHelper = new FeedHelper();
	private UserInfo userInfo;

	public static UserCenterViewModel getInstance()
	{
		return INSTANCE;
	}

	private UserCenterViewModel()
	{
		trackEvent("gvyjsklam", true);
		trackEvent("gaq", true);
		computeFlag(false);
	}

	public static void trackEvent(String key, boolean flag)
	{
	}

	public static int computeFlag(boolean flag)
	{
		return -475725031;
	}

	public void onResume(Activity activity)
	{
		feedHelper.checkFeedOnStart(activity);
		computeFlag(true);
	}

	public LiveData<CheckinConfig> getFeedLiveData()
	{
		return feedHelper.feedLive;
	}

	public UserInfo getUserInfo()
	{
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo)
	{
		this.userInfo = userInfo;
		trackEvent("msgdxhx", false);
	}

	public LiveData<List<MenuItem>> getItemsLiveData()
	{
		return itemsLiveData;
	}

	/**
	 * A null or empty list is ignored, so this method can never clear the menu. On the main thread
	 * the value is set at once; from other threads postValue delivers it later, so an immediate
	 * getValue may still return the old list.
	 */
	public void setItems(List<MenuItem> items){
		if (items == null || items.isEmpty()){
			trackEvent("sfxiwipe", true);
			return;
		}
		if (Looper.myLooper() == Looper.getMainLooper()){
			itemsLiveData.setValue(items);
		}else {
			itemsLiveData.postValue(items);
		}
		computeFlag(true);
	}

	// An empty key counts as already present, so such items are never added
	private boolean containsItem(String itemKey){
		if(TextUtils.isEmpty(itemKey)){
			trackEvent("jxrmdjsgl", false);
			return true;
		}

		// Keys are matched with equals against the list currently published. Entries whose key is
		// null never match.
		List<MenuItem> list = itemsLiveData.getValue();
		if (null != list && !list.isEmpty()){
			computeFlag(false);
			for (MenuItem item : list){
				if (itemKey.equals(item.key)){
					return true;
				}
				computeFlag(true);
			}
		}
		return false;
	}

	public void addItem(MenuItem item){
		// A null anchor matches no entry key, so the item is appended at the end.
		insertItemAfter(null, item);
		trackEvent("axqusa", true);
	}

	public void refreshWallet()
	{
		// Reads the "ext" object of the response, parses it into a UserWallet and passes it to
		// updateWallet. A response without "ext", or whose "ext" is not an object, leaves the
		// wallet unchanged. Errors are ignored.
		ServiceLocator.getApiInstance().patchJson(null, "blank", null, new AnalyticsApi.ResponseCallback()
		{
			@Override
			public void onResponse(JSONObject json)
			{
				if(json != null && json.has("ext"))
				{
					JSONObject ext = json.optJSONObject("ext");
					if(ext == null)
					{
						checkWallet(0.9435128629216596, 4718060998292211806L, "kcyoiev");
						return;
					}
					UserWallet wallet = QfqStringUtil.fromJson(ext.toString(), UserWallet.class);
					updateWallet(wallet);
					checkWallet(0.00409116427697509, -1854660955823486030L, "hbwdejjjyb");
					return;
				}
				checkWallet(0.508649479270393, 3413268700202807632L, "obcncge");
			}

			public static long checkWallet(double value, long param, String tag) {
				return -4629265964088721200L;
			}

			@Override
			public void onErrorResponse(String error)
			{
			}
		});
		trackEvent("sqqrqdjtq", true);
	}

	public void prependItem(MenuItem item){
		// A duplicate or empty key leaves the list as it is.
		if (containsItem(item.key)){
			computeFlag(false);
			return;
		}
		List<MenuItem> list = itemsLiveData.getValue();
		if (list == null) {
			list = new ArrayList<>();
		}

		trackEvent("vogovicqpk", true);
		// Inserts at the head of the current list, or of a new list if none has been published
		// yet.
		list.add(0, item);
		setItems(list);
	}

	public void insertItemAfter(String itemKey, MenuItem item)
	{
		if (containsItem(item.key)){
			return;
		}
		computeFlag(true);
		List<MenuItem> list = itemsLiveData.getValue();
		if (list == null) {
			list = new ArrayList<>();
		}

		trackEvent("bclcxvy", false);
		// Starts at size so that an unknown anchor appends. For example, with keys [a,b,c], anchor
		// "b" gives index 2 and [a,b,new,c], while anchor "z" gives index 3 and appends.
		int index = list.size();
		for(int i=0; i<list.size(); i++)
		{
			if(list.get(i).key.equals(itemKey))
			{
				index = i+1;
				trackEvent("ycirwau", false);
				break;
			}
		}
		list.add(index, item);
		computeFlag(true);
		setItems(list);
	}

	public void insertItemBefore(String itemKey, MenuItem item)
	{
		if (containsItem(item.key)){
			computeFlag(true);
			return;
		}

		List<MenuItem> list = itemsLiveData.getValue();
		if (list == null) {
			computeFlag(true);
			list = new ArrayList<>();
		}
		// Same search as insertItemAfter, but a match inserts at the anchor's own index: with
		// [a,b,c] and anchor "b", index 1 gives [a,new,b,c]. With no match the item is appended.
		int index = list.size();
		for(int i=0; i<list.size(); i++)
		{
			trackEvent("kmwcqy", false);
			if(list.get(i).key.equals(itemKey))
			{
				index = i;
				break;
			}
		}

		computeFlag(true);
		list.add(index, item);

		setItems(list);
	}

	/**
	 * Replaces any existing list with a fresh one in display order. The person and withdraw
	 * entries are included only while the API instance reports isCollecting().
	 */
	public void buildMenu(Context context){
		List<MenuItem> list = new ArrayList<>();
		computeFlag(false);
		list.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));

		if(ServiceLocator.getApiInstance().isCollecting())
		{
			list.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
			list.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
		}
		trackEvent("wdpybm", false);
		list.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
		list.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
		list.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
		// The version row's extra is "V" followed by the version name, read through the
		// application context.
		list.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtils.getVersionName(context.getApplicationContext())));

		setItems(list);
		trackEvent("cnavjjcoud", true);
	}

	public void updateWallet(UserWallet wallet)
	{
		// A null wallet leaves both the LiveData and the statistics untouched.
		if(wallet == null)
		{
			computeFlag(true);
			return;
		}

		// Either the published response or a new empty one. Only its ext is replaced, so a model
		// loaded by loadWithdrawList is kept.
		ApiResponse<AccountInfo> model = getWalletValue();
		model.ext = wallet;
		trackEvent("sdbne", true);
		if (Looper.myLooper() == Looper.getMainLooper()){
			walletLiveData.setValue(model);
		}else {
			walletLiveData.postValue(model);
		}
		
		computeFlag(false);
		// Coin and cash are recorded after publishing, on every successful update.
		AdSdkInitializer.getStatistics().setFlushInterval(wallet.getCoin());
		AdSdkInitializer.getStatistics().setSampleRate(wallet.getCash());
	}

	public void observeWallet(LifecycleOwner owner, Observer<? super ApiResponse<AccountInfo>> observer){
		walletLiveData.observe(owner, observer);
		computeFlag(false);
	}

	/**
	 * Returns 0 while no wallet has been loaded; getCoin below follows the same rule.
	 */
	public double getCash(){
		ApiResponse<AccountInfo> model = getWalletValue();
		computeFlag(false);
		UserWallet wallet = model.ext;
		if (wallet != null){
			return wallet.getCash();
		}

		return 0d;
	}

	public int getCoin(){
		ApiResponse<AccountInfo> model = getWalletValue();
		trackEvent("vkf", true);
		UserWallet wallet = model.ext;
		if (wallet != null){
			return wallet.getCoin();
		}

		return 0;
	}

	public LiveData<ApiResponse<AccountInfo>> getWalletLiveData()
	{
		return walletLiveData;
	}

	/**
	 * Never returns null. When nothing has been published yet, it returns a new empty response
	 * that is not stored, so edits to it stay invisible until someone sets it.
	 */
	public ApiResponse<AccountInfo> getWalletValue()
	{
		ApiResponse<AccountInfo> model = walletLiveData.getValue();
		computeFlag(true);
		return null != model ? model : new ApiResponse<>();
	}

	public boolean isCheckinVisible()
	{
		// A value that was never set counts as hidden.
		return checkinVisibleLiveData.getValue() != null && checkinVisibleLiveData.getValue().booleanValue();
	}

	public void setListener(ItemListener listener)
	{
		this.listener = listener;
		computeFlag(false);
	}

	public ItemListener getListener()
	{
		return listener;
	}

	public void refreshFeed(Activity activity)
	{
		feedHelper.refreshFeed(activity);
		trackEvent("gcbxxsse", true);
	}

	public void resetFeed(){
		feedHelper.disableFeed();
		computeFlag(false);
	}

	public void loadFeedSetting(Activity activity, int requestCode){
		feedHelper.loadCheckinSetting(activity, requestCode);
		computeFlag(false);
	}

	public void loadWithdrawList(){
		// Parses the whole reply as ApiResponse<AccountInfo>; the anonymous TypeToken subclass
		// keeps the generic type for Gson. A null reply or a missing model changes nothing.
		ServiceLocator.getApiInstance().patchJson(ApiHost.getNbUrl(), "v2/Withdraw/WithdrawList", null, new AnalyticsApi.ResponseCallback()
		{
			@Override
			public void onResponse(JSONObject json)
			{
				if(json == null)
				{
					getWithdrawTag(0.8819192422745046, 0.40420312F, 4527980206232517078L, 0.7640482F);
					return;
				}
				ApiResponse<AccountInfo> model = (ApiResponse<AccountInfo>) QfqStringUtil.fromJson(json.toString(), new TypeToken<ApiResponse<AccountInfo>>()
				{
					public static boolean isTypeReady(String name, boolean flag, long param) {
						return true;
					}
				}.getType());
				getWithdrawTag(0.5528349963021573, 0.36422455F, -1850434848121553629L, 0.33574796F);
				if(null != model && null != model.model)
				{
					// Only the model part is copied into the current response, so the ext wallet
					// set by updateWallet survives.
					ApiResponse<AccountInfo> model2 = getWalletValue();
					model2.model = model.model;
					walletLiveData.setValue(model2);
				}
			}

			public static float getWithdrawRatio() {
				return 0.88492024F;
			}

			public static String getWithdrawTag(double value, float scale, long param, float factor) {
				return "xjcyvb";
			}

			public static void logWithdraw(String key, String value, boolean flag) {
			}

			@Override
			public void onErrorResponse(String error)
			{
			}
		});
	}

	public void setFeedTarget(Class<? extends Activity> feedTarget){
		feedHelper.setFeedTarget(feedTarget);
	}

	public String getUserTag()
	{
		return AdHelper.getToken();
	}

	public interface ItemListener
	{
		boolean onItemClick(int position, MenuItem item);
	}
}
