/*
 * The outcome of the content SDK's init (CsjInitManager.addInitCallback): the content pages wait
 * for it before they build their widgets.
 */
package csjinit;

public interface InitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
