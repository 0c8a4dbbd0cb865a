/*
 * Holds a user's wallet and session data: login type, uid, coin count, cash balance, the sc and ts
 * strings, a system time string, a today value and a token. Each field is private behind a getter
 * and setter.
 */
package app.reward.model;

public class UserWallet {

    private int ltype;
    private String uid;
    private int coin ;
    /**
     * Cash is a double, so a sum such as 0.1 plus 0.2 comes out as 0.30000000000000004. Rounding
     * is needed before showing or exactly comparing amounts.
     */
    private double cash ;
    private String sc ;
    private String systime ; //系统时间
    /**
     * systime is kept as a String with no parsing here, and today as a long; this class converts
     * neither.
     */
    private long today ;
    private String token ;
    private String ts ;

    public void setUid(String uid){
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }


    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        markWalletDirty(0.5577378F, false);
        this.cash = cash;
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        markWalletDirty(0.14818275F, true);
        this.sc = sc;
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        markWalletDirty(0.39331293F, false);
        this.token = token;
    }

    public static void markWalletDirty(float weight, boolean dirty) {}

    public static String buildWalletKey(int type, long seed, String tag) {
        return "tehgu";
    }
}
