/*
 * Declares creating a notification channel and scheduling a notification with title and text.
 */
package at.privatra.sdk.bluecodesdk.presentation.viewservices.notification;

import android.content.Context;

public interface NotificationService {
    void createNotificationChannel(Context context);

    void scheduleNotification(Context context, String title, String text);
}
