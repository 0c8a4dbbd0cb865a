/*
 * Hears the result of the SDK init and login run by LoginManager (notifyInitResult): the error
 * text, null on success, then the result.
 */
package setup;

public interface InitCallback {
    void onError(String error);

    void onResult(boolean success);
}
