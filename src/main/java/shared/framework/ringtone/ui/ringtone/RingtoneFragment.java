/*
 * The page of the home screen's ringtone tab (module RINGTONE): the ringtone web page, a web tab
 * page whose JavaScript sets a ringtone through RingtoneBridge, which it finds under the name
 * "RingtoneBridge". Back first goes back in the page's history, so the home screen holds back
 * while the page can go back.
 */
package shared.framework.ringtone.ui.ringtone;

import com.tencent.smtt.sdk.WebView;

import app.web.CommonWebFragment;

import ringtone.RingtoneBridge;

public class RingtoneFragment extends CommonWebFragment {

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        getWebView().addJavascriptInterface(new RingtoneBridge(this), "RingtoneBridge");
    }

    /**
     * When the page can go back it goes back one page and refuses back; otherwise it allows it.
     */
    public boolean isBackAllowed() {
        WebView webView = getWebView();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
