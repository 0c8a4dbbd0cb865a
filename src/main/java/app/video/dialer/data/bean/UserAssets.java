/*
 * Plain holder for a user's coin and yuanbao balances, a draw flag and a multiplier record; only
 * coin and the draw flag have setters.
 */
package app.video.dialer.data.bean;

public class UserAssets {
    public class Multiple {
        public String multiplecode;
        public float multiple;
    }
    private Multiple multiple;
    private int yuanbao;
    private int coin;
    private boolean isdraw;
    public int getCoin() {
        return coin;
    }

    public Multiple getMultiple() {
        return multiple;
    }

    public int getYuanbao() {
        return yuanbao;
    }

    public boolean isIsdraw() {
        return isdraw;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
    public void setIsdraw(boolean isdraw) {
        this.isdraw = isdraw;
    }
}
