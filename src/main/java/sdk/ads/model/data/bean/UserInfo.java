/*
 * A serializable record of a user: id, registration time, points balance and whether the user is
 * new. It has only a no-argument constructor, so each field is filled through its setter. The
 * static helpers those setters call return a fixed value or do nothing.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;
import java.util.Date;

/*
 * 获取到的用户信息
 * */
public class UserInfo implements Serializable {
    private String id; // 用户id
    private Date registTime; // 注册时间
    private int coin; // 用户积分
    private boolean isNewMember; // 是否是新用户

    public UserInfo() {
    }

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        UserInfo.defaultLabel();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewMember(boolean newMember) {
        isNewMember = newMember;
    }

    /**
     * The Date is stored by reference, and getRegistTime hands back the same object, so changing
     * it later from either side changes this record.
     */
    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        UserInfo.touchTimestamp(-7571271451586384671L);
    }

    public static void touchTimestamp(long value) {
    }

    public static String defaultLabel() {
        return "rspjkvwskk";
    }
}
