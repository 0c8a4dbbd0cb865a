/*
 * Response type that exposes a coin value through an inner model object returned by getModel.
 */
package jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.tikda1.response;

import java.io.Serializable;

import org.json.JSONObject;

import sdk.ads.model.data.bean.BaseResponse;

public class CoinChangeConfig extends BaseResponse {
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner rather than static class, so each instance is tied to an enclosing CoinChangeConfig
     * and cannot be created without one.
     */
    public class QfqCoinChangeModel implements Serializable{
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

}
