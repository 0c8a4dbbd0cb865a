/*
 * Describes a token-based authorization service. It supplies access and refresh tokens, converts
 * tokens through encryptToken and decryptToken, and reports expiry, authorization state, a token
 * level and an SDK version.
 */
package app.service;

public interface AuthService extends BaseService {

    /**
     * 获取 token
     */
    String getToken();

    /**
     * 加密 token
     */
    String encryptToken(String token);

    /**
     * 解密 token
     */
    String decryptToken(String key);

    int computeTokenLevel(int level);

    /**
     * 获取刷新 token
     */
    String getRefreshToken();

    /**
     * 判断 token 是否过期
     */
    boolean isExpired();

    /**
     * 判断是否授权
     */
    boolean isAuthorized();

    String getSdkVersion();

    @Override
    String getName();
}
