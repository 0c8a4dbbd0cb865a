/*
 * The user service's copy of the user center's account (UserStatusPlugin.getProfile).
 */
package app.user;

public class UserProfile {
    public String userId;
    public String userName;
    public String nickName;
    public String avatarUrl;
    public String idCard;
    public String mobile;
    public String shareCode;
    public String createTime;
    public int wechatStatus;
    public int alipayStatus;
    public boolean newMember;

    /** A member has bound the account to WeChat. */
    public boolean isMember() {
        return wechatStatus == 1;
    }
}
