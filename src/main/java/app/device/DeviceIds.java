/*
 * The client id that the APM uploader sends as Pdd-Id: a random UUID made once and kept in
 * EnvironmentHolder's preferences, so it stays the same across starts (in memory only while no
 * environment is set).
 */
package app.device;

import java.util.UUID;

import app.env.EnvironmentHolder;

public class DeviceIds {
    private static final DeviceIds instance = new DeviceIds();

    private String clientId;

    public static DeviceIds getInstance() {
        return instance;
    }

    public synchronized String getClientId() {
        if (clientId == null) {
            try {
                clientId = EnvironmentHolder.getInstance().getPreferences().getString("client_id", null);
                if (clientId == null) {
                    clientId = UUID.randomUUID().toString();
                    EnvironmentHolder.getInstance().getPreferences().edit().putString("client_id", clientId).apply();
                }
            } catch (RuntimeException e) {
                clientId = UUID.randomUUID().toString();
            }
        }
        return clientId;
    }
}
