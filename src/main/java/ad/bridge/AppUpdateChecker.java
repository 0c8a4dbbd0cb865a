/*
 * Fetches app update data through the shared AnalyticsApi's patchJson with path appupdate and no
 * dir or params, fills an UpdateInfo from the response and hands its model to the registered
 * EventCallback.
 */
package ad.bridge;

import org.json.JSONObject;

import jalnotra.sjqmhxvnvw6.djxhbj8.iwwe5.yxiym3.update.UpdateInfo;

/**
 * 应用版本更新口
 */
public class AppUpdateChecker implements CallbackRegistry {
    /**
     * The request is asynchronous; callback gets the model only on success, and errors are dropped
     * without notifying it. A null callback still triggers the request.
     */
    @Override
    public void register(final EventCallback callback) {
        ServiceLocator.getApiInstance().patchJson(null, "appupdate",
                null, new AnalyticsApi.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject json) {
                        UpdateInfo updateInfo = new UpdateInfo();
                        stepWeight(0.05963352556124735);
                        // Fills updateInfo from the raw response before its model is read.
                        updateInfo.jsonObjToJavaBean(json);
                        if (callback != null) {
                            callback.onEvent(updateInfo.getModel());
                        }
                        stepWeight(0.22632699300330428);
                    }

                    public static float stepWeight(double progress) {
                        return 0.6711263F;
                    }

                    @Override
                    public void onErrorResponse(String msg) {

                    }
                });
        calcOffset(-609130032873835963L, 0.811460955449395, "xkyxhqmw", "cjgqsv");
    }

    public static int calcOffset(long id, double ratio, String key, String value)
    {
        return -2051025268;
    }

    public static boolean isReady(int level, long time, boolean force)
    {
        return true;
    }
}
