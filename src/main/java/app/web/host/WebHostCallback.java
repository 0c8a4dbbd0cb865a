/*
 * Callback contract a web host implements to show messages, receive lifecycle and result events,
 * and supply its Activity.
 */
package app.web.host;

import android.app.Activity;

public interface WebHostCallback {

    void showMessage(String msg);

    void onComplete();

    void onPrepare();

    void onRefresh2();

    void onEvent(String event, String name);

    void onResult(int state, String stage);

    Activity getHostActivity();
}
