/*
 * The user record that replies carry in their "ext" block (the wallet): user id, cash balance and
 * account status. RequestPlugin parses it and pushes it to the user service.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("uid")
    public int userId;
    @SerializedName("cash")
    public double balance;
    @SerializedName("ltype")
    public int status;
}
