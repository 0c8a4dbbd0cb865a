/*
 * The account session that the home screen copies from each wallet reply ("ext") into the user
 * service: the user record (id, cash balance and account status, as app.user.UserInfo holds them)
 * plus the reply's server time, timestamp, token, sc value, coins and today's coins.
 */
package session;

import app.user.UserInfo;

public class UserSession extends UserInfo {
    public final String systime;
    public final String ts;
    public final String token;
    public final String uid;
    public final String sc;
    public final int coin;
    public final long today;

    public UserSession(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.status = ltype;
        this.balance = cash;
        try {
            this.userId = uid == null ? 0 : Integer.parseInt(uid.trim());
        } catch (NumberFormatException e) {
            this.userId = 0;
        }
    }
}
