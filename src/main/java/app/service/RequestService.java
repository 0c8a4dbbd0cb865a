/*
 * Describes GET and POST requests. Each takes two strings, a JSON object and a typed callback.
 */
package app.service;

import org.json.JSONObject;

public interface RequestService extends BaseService {
    @Override
    String getName();

    <T> void getRequest(String param, String param2, JSONObject param3, RequestCallback<T> param4);

    <T> void postRequest(String param, String param2, JSONObject param3, RequestCallback<T> param4);

    /**
     * getResponseClass supplies the Class for the type T passed to onSuccess. Errors arrive as
     * strings, and onExtResponse carries raw JSON.
     */
    interface RequestCallback<T> {
        Class<T> getResponseClass();

        void onSuccess(T param);

        void onError(String param);

        default void onFinish(boolean param) {
            RequestCallbackKt.notifyFinish(this, param);
        }

        default void onExtResponse(JSONObject param) {
            RequestCallbackKt.dispatchResponse(this, param);
        }
    }
}
