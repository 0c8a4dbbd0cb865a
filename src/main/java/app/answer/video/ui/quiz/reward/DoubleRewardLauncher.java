/*
 * The double-reward flow after a right answer when the session offers a doubled reward
 * (AnswerSession.pendingDoubleReward). With a multiple code it plays the double-reward video and,
 * once the video has paid out, posts the code to "video-question/multiple" and shows the doubled
 * coins (coin / 10000 in yuan) and yuanbao in the reward dialog; without a code it shows the coins
 * of the answer itself. onClose runs when the reward dialog closes, or at once when the video or
 * the request fails.
 */
package app.answer.video.ui.quiz.reward;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import ads.VideoShowListener;

import app.ads.loader.AdLauncher;
import app.reward.AnswerTrueDialog;
import app.support.NumberFormatter;
import app.usercenter.ApiHost;
import app.util4.ToastUtil;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import httpclient.HttpRequest;

public class DoubleRewardLauncher {

    public static void launch(Activity activity, int coin, String code, Runnable onClose) {
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            new AnswerTrueDialog(activity).showWithListener(NumberFormatter.toFixed2(coin) + "元", 0, () -> close(onClose));
            return;
        }
        AdLauncher.loadVideoAd(activity, false, "videoanswer_double_reward", new VideoShowListener() {
            @Override
            public void onVideoShow() {
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (success) {
                    requestReward(activity, code, onClose);
                } else {
                    ToastUtil.showShort(activity, "无效视频, 获取奖励失败");
                    close(onClose);
                }
            }
        });
    }

    private static void requestReward(Activity activity, String code, Runnable onClose) {
        HttpRequest.createSync(ApiHost.getApi4Url(), "video-question/multiple")
                .addParam("code", code)
                .execute(new HttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        int coin = json == null ? 0 : json.optInt("coin");
                        int yuanbao = json == null ? 0 : json.optInt("yuanbao");
                        if (coin <= 0 || activity.isFinishing()) {
                            close(onClose);
                            return;
                        }
                        new AnswerTrueDialog(activity).showDialog(NumberFormatter.toFixed2(coin) + "元", yuanbao,
                                "\u606d\u559c\u83b7\u5f97", () -> close(onClose));
                        YuanBaoWithdrawView.addYuanBao(yuanbao);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtil.showShort(activity, message);
                        close(onClose);
                    }
                });
    }

    private static void close(Runnable onClose) {
        if (onClose != null) {
            onClose.run();
        }
    }
}
