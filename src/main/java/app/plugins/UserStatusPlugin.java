/*
 * Implements the user service from two sources: a profile copied on demand from the user center's
 * current account, and a live user record that callers push in and observe. getProfile refreshes
 * one shared profile object under its own lock, and only when the account differs from the last
 * one copied. Login state comes from the user center's check-in flag. setUserInfo drops updates
 * that repeat userId, balance and status, so observers, getBalance and getUserId see only changed
 * records. updateUser waits for the config service before deciding whether to send a member-flag
 * request.
 */
package app.plugins;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import httpclient.HttpRequest;

import org.json.JSONObject;

import app.user.UserInfo;
import app.user.UserProfile;

import app.usercenter.UserCenterViewModel;

import app.service.ServiceManager;
import app.service.UserService;
import app.service.UserServiceKt;

public class UserStatusPlugin implements UserService {
    /**
     * Holds the latest pushed UserInfo and stays null until setUserInfo first dispatches, which is
     * why readers fall back to 0.
     */
    private final MutableLiveData<UserInfo> userLiveData = new MutableLiveData<>();
    private UserProfile userInfo;
    /**
     * The last account copied into userInfo, compared with equals so the field copy is skipped
     * while the same account is current.
     */
    private app.usercenter.UserInfo cachedUser;

    public UserStatusPlugin() {
        userInfo = new UserProfile();
    }

    @Override
    public UserProfile getProfile() {
        // Locks on the profile object itself so concurrent callers cannot interleave partial field
        // copies; every caller receives this same instance.
        synchronized (userInfo) {
            app.usercenter.UserInfo user = UserCenterViewModel.getInstance().getUserInfo();
            // Copy only when the user center holds a different account than the last copied one
            if (user != null && (cachedUser == null || !user.equals(cachedUser))) {
                cachedUser = user;
                userInfo.alipayStatus = user.alipayStatus;
                userInfo.userId = user.userId;
                userInfo.avatarUrl = user.avatarUrl;
                userInfo.idCard = user.idCard;
                userInfo.newMember = user.newMember;
                userInfo.mobile = user.mobile;
                userInfo.userName = user.userName;
                userInfo.nickName = user.nickName;
                userInfo.shareCode = user.shareCode;
                userInfo.createTime = user.createTime;
                userInfo.wechatStatus = user.wechatStatus;
            }
        }
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // A null flag counts as logged out; only an explicit true counts as logged in.
        return UserCenterViewModel.getInstance().checkinVisibleLiveData.getValue() != null
                && UserCenterViewModel.getInstance().checkinVisibleLiveData.getValue() == true;
    }

    @Override
    public UserInfo getUserInfo() {
        return userLiveData.getValue();
    }

    @Override
    public void setUserInfo(UserInfo user) {
        if (user == null) {
            return;
        }
        UserInfo old = userLiveData.getValue();
        // Dispatches only when no record exists or userId, balance or status changed; old (5, 1.0,
        // 0) with new (5, 1.0, 0) is dropped, while balance 2.0 is sent.
        if (old == null || !(old.userId == user.userId && old.balance == user.balance && old.status == user.status)) {
            // setValue must run on the main thread, so other threads use postValue, which delivers
            // later and may merge rapid posts into the last one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userLiveData.setValue(user);
            } else {
                userLiveData.postValue(user);
            }
        }
    }

    @Override
    public boolean isVip() {
        return getProfile().isMember();
    }

    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0;
    }

    @Override
    public int getCoin() {
        // The coins of the wallet that replies carry in "ext", as the user center shows them.
        return UserCenterViewModel.getInstance().getCoin();
    }

    @Override
    public int getUserId() {
        return userLiveData.getValue() != null ? userLiveData.getValue().userId : 0;
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfo> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer registered under this owner; it does not add one.
        userLiveData.removeObservers(owner);
    }

    @Override
    public void updateUser(String phone, String code, String inviteCode) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The check runs inside the config callback, so any request is sent only after config
        // arrives.
        ServiceManager.getConfigService().fetchConfig(response -> {
            String key = null;
            if (response != null) {
                key = response.optString("userLabelAnchor");
            }
            if (TextUtils.isEmpty(key)) {
                // Falls back when config is missing or has no anchor, since optString gives an
                // empty string for an absent key.
                key = "npVideo";
            }
            // The member flag is only sent when the configured label anchor matches
            if (key.equals(phone)) {
                HttpRequest.createSync(ServiceManager.getActivityService().getBaseUrl(), "Home/SetMemberFlag")
                        .addParam("type", 1)
                        .addParam("value", String.format("%s|%s",
                                TextUtils.isEmpty(code) ? "" : code,
                                TextUtils.isEmpty(inviteCode) ? "" : inviteCode))
                        .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                        });
            }
        });
    }

    @Override
    public String getName() {
        return UserServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
