/*
 * Told the name of the JavaScript function that a page registered through the QFQ_SYSTEM bridge
 * (registerBatteryCallback), so the host can call that function with each battery reading.
 */
package jscallback;

public interface JsCallbackListener {

    void onJsCallback(String callback);
}
