/*
 * Registers the app's notification channels, supplies the common builder for posting
 * notifications, and decides whether a channel may notify. createChannels registers three channels
 * under fixed ids. getBuilder takes a channel id for each notification. isEnabled combines the
 * system-wide switch with a preference stored under the channel id as its key.
 */
package com.dranotro.android.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dranotro.android.R;

import io.dranotro.common.Contexts;

import java.util.ArrayList;
import java.util.List;

public final class Notifications {

    /**
     * Each notification built here uses default sound, vibration and lights, shows the small icon
     * tinted with the accent colour, and is removed when tapped.
     */
    public static NotificationCompat.Builder getBuilder(@NonNull Context context, @NonNull String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.accent))
                .setAutoCancel(true);
    }

    /**
     * Creates the notification channels.
     */
    public static void createChannels(@NonNull Context context) {
        int accentColor = ContextCompat.getColor(context, R.color.accent);

        List<NotificationChannel> channels = new ArrayList<>();

        // The system and new-scan channels use high importance, so they can pop up on screen; the
        // news channel below uses low importance.
        NotificationChannel systemChannel = new NotificationChannel("com.dranotro.android.PUSH_SYSTEM", context.getString(R.string.push_system), NotificationManager.IMPORTANCE_HIGH);
        systemChannel.setDescription(context.getString(R.string.push_system_description));
        systemChannel.enableLights(true);
        systemChannel.setLightColor(accentColor);
        channels.add(systemChannel);

        NotificationChannel scanChannel = new NotificationChannel("com.dranotro.android.PUSH_NEW_SCAN", context.getString(R.string.push_new_scan), NotificationManager.IMPORTANCE_HIGH);
        scanChannel.setDescription(context.getString(R.string.push_new_scan_description));
        // Only this channel explicitly enables vibration.
        scanChannel.enableVibration(true);
        scanChannel.enableLights(true);
        scanChannel.setLightColor(accentColor);
        channels.add(scanChannel);

        NotificationChannel newsChannel = new NotificationChannel("com.dranotro.android.PUSH_NEW_NEWS", context.getString(R.string.push_new_news), NotificationManager.IMPORTANCE_LOW);
        newsChannel.setDescription(context.getString(R.string.push_new_news_description));
        newsChannel.enableLights(true);
        newsChannel.setLightColor(accentColor);
        channels.add(newsChannel);

        // Registering channels that already exist keeps the user's settings for them and only
        // updates their names and descriptions, so this call can be repeated.
        context.getSystemService(NotificationManager.class).createNotificationChannels(channels);
    }

    /**
     * Checks if notifications are enabled in the system and for the given key in the preferences.
     */
    public static boolean isEnabled(@NonNull Context context, @NonNull String channelId) {
        // The system-wide switch takes priority: when notifications are blocked there, the
        // preference is not consulted.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled())
            return false;

        // A channel with no stored preference counts as enabled.
        return Contexts.getPreferences(context).getBoolean(channelId, true);
    }
}
