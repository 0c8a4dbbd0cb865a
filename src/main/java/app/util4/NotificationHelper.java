/*
 * Builds notifications on a silent, high-importance channel that is registered on first use, and
 * posts and cancels them by id. It also opens the system screens for notification, overlay and app
 * settings. All NotificationManager access goes through a single lazily cached instance taken from
 * the application context. The settings openers fall back from notification settings to app
 * details to the general settings screen whenever a launch throws.
 */
package app.util4;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

public class NotificationHelper {

    /**
     * Set by the first call that has a non-null context and reused after that. While it is still
     * null, showNotification and cancelNotification do nothing.
     */
    private static NotificationManager cachedManager;

    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, int iconResId) {
        return buildNotification(context, channelId, channelName, null, null, iconResId);
    }

    /**
     * On API 26 and above, the channel is created only if no channel with channelId exists yet, so
     * later name or group arguments never change an existing channel. An empty groupId falls back
     * to channelId, and an empty groupName falls back to channelName. For example, channelId "dl"
     * with a null group gives a group "dl" named after the channel. Below API 26, only the builder
     * is made.
     */
    public static NotificationCompat.Builder buildNotification(Context context, String channelId, String channelName, @Nullable String groupId, @Nullable String groupName, int iconResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mgr = getNotificationManager(context);
            if (mgr != null) {
                if (mgr.getNotificationChannel(channelId) == null) {
                    NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(false);
                    channel.enableVibration(false);
                    channel.setVibrationPattern(new long[]{0});
                    channel.setSound(null, null);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET); // 锁屏不可见，禁止显示内容
                    groupId = TextUtils.isEmpty(groupId) ? channelId : groupId;
                    // The channel was already constructed with the original name above, so
                    // reassigning channelName here only sets the group's display name.
                    channelName = TextUtils.isEmpty(groupName) ? channelName : groupName;

                    // An existing group with this id is reused; a new group is created only when
                    // none matches.
                    NotificationChannelGroup g = findChannelGroup(mgr, groupId) ;
                    if (g == null) {
                        g = new NotificationChannelGroup(groupId, channelName);
                        mgr.createNotificationChannelGroup(g);
                    }
                    channel.setGroup(g.getId());
                    mgr.createNotificationChannel(channel);
                }
            }
        }

        // The notification is dismissed on tap, alerts only on the first post for a given id, and
        // is stamped with the current time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(iconResId);

        builder.setWhen(System.currentTimeMillis());

        return builder;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    private static NotificationChannelGroup findChannelGroup(@NonNull NotificationManager nm, String groupId) {
        if (nm == null) {
            return null;
        }
        // Linear search by id. TextUtils.equals treats two null ids as equal.
        List<NotificationChannelGroup> groups = nm.getNotificationChannelGroups();
        for(NotificationChannelGroup g : groups) {
            if ( TextUtils.equals(g.getId(), groupId)) {
                return g;
            }
        }
        return null;
    }
    /**
     * A null notification is ignored. Posting again with the same notificationId replaces the
     * earlier notification.
     */
    public static void showNotification(Context context, int notificationId, Notification notification) {

        if (notification == null) {
            return;
        }

        NotificationManager mgr = getNotificationManager(context);
        if (mgr != null) {
            mgr.notify(notificationId, notification);
        }
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager mgr = getNotificationManager(context);

        if (mgr != null) {
            mgr.cancel(notificationId);
        }
    }


    private static NotificationManager getNotificationManager(Context context) {
        if (cachedManager == null && context != null) {
            cachedManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return cachedManager;
    }

    /**
     * Settings.canDrawOverlays exists only from API 23.
     */
    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Sets both the platform extra keys and the "app_package"/"app_uid" keys for the notification
     * settings screen. Any exception while launching falls back to openAppDetails.
     */
    public static void openNotificationSettings(Activity context) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppDetails(context);
        }

    }

    public static void openOverlaySettings(Activity context) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Opens the details screen for this package through a "package:<name>" URI in a new task. If
     * that fails, the general settings screen is tried, and a failure there is only logged.
     */
    public static void openAppDetails(Activity context) {
        try {
            Intent localIntent = new Intent();
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            openAppSettings(context);
        }
    }
    private static void openAppSettings(Activity context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns false for a null context; otherwise reports whether the user has allowed
     * notifications for the app.
     */
    public static boolean areNotificationsEnabled2(Context cxt) {
        if (cxt == null) {
            return false;
        }
        return NotificationManagerCompat.from(cxt).areNotificationsEnabled();
    }


}
