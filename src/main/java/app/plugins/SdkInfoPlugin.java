/*
 * Answers every auth-service query with one static call on the ad bridge helper or the ad SDK
 * statistics object, with no state or conversion of its own, so each result is exactly what that
 * call returns.
 */
package app.plugins;

import ad.bridge.AdHelper;

import ad.callback.AdSdkInitializer;

import app.service.AuthService;
import app.service.AuthServiceKt;

public class SdkInfoPlugin implements AuthService {
    @Override
    public boolean isAuthorized() {
        return AdHelper.isLoggedIn();
    }

    @Override
    public String getToken() {
        return AdHelper.getToken();
    }

    @Override
    public boolean isExpired() {
        return !AdSdkInitializer.getStatistics().isDebugMode();
    }

    @Override
    public int computeTokenLevel(int input) {
        return AdHelper.getTaskStatus(input);
    }

    @Override
    public String getSdkVersion() {
        return AdHelper.getSdkVersion();
    }

    @Override
    public String getRefreshToken() {
        // The refresh token returned is the member id the helper reports.
        return AdHelper.getMemberId();
    }

    @Override
    public String encryptToken(String token) {
        // Both directions pass straight through to helper calls; no key handling happens here.
        return AdHelper.buildDeviceInfo(token);
    }

    @Override
    public String decryptToken(String data) {
        return AdHelper.toSafeString(data);
    }

    @Override
    public String getName() {
        return AuthServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
