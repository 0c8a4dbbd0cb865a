/*
 * Describes access to the current user: ID, full info, profile, balance, VIP status and login
 * state. setUserInfo and updateUser change this data. observeUserInfo hands UserInfo changes to an
 * androidx Observer scoped to a LifecycleOwner.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserInfo;
import app.user.UserProfile;

public interface UserService extends BaseService {

    /**
     * 获取用户ID
     */
    int getUserId();

    /**
     * 获取用户信息(完整)
     */
    UserInfo getUserInfo();

    /**
     * 获取用户余额
     */
    double getBalance();

    /**
     * 获取用户金币
     */
    int getCoin();

    /**
     * 获取用户信息详情
     */
    UserProfile getProfile();

    /**
     * 是否会员
     */
    boolean isVip();

    /**
     * 设置用户信息
     */
    void setUserInfo(UserInfo userInfo);

    /**
     * 更新用户信息
     */
    void updateUser(String username, String password, String email);

    /**
     * 监听用户信息变化
     */
    void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfo> observer);

    /**
     * Takes only an owner, with no observer, unlike observeUserInfo.
     */
    void bindLifecycle(LifecycleOwner owner);

    /**
     * 用户是否在线
     */
    boolean isLoggedIn();

    @Override
    String getName();
}
