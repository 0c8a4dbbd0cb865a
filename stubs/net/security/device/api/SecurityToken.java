/*
 * Stand-in for the device-security SDK's token (net.security.device.api), which no registry
 * serves: it carries only the token text that ApiClient.checkDeviceRisk sends as deviceToken.
 */
package net.security.device.api;

public class SecurityToken {
    public String token;
}
