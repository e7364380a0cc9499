/*
 * Shows each Firebase Cloud Messaging notification payload as a system notification that opens
 * Start when tapped. onMessageReceived takes the title and body and wraps a Start intent in a
 * PendingIntent. It then builds the notification on channel "default" with the default
 * notification sound, creates that channel and posts the notification.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.Mynotify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.Start;
import com.google.firebase.messaging.RemoteMessage;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    public FirebaseMessagingService() {
    }



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages carry no notification payload.
        if (notification == null) {
            return;
        }
        String title = notification.getTitle();
        String message = notification.getBody();

        Intent intent = new Intent(this, Start.class);
        // If Start is already in the task, the activities above it are closed instead of a new
        // copy being stacked on them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag on every PendingIntent, so both branches
        // pass one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent  = PendingIntent.getActivity(this,1,intent,PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent  = PendingIntent.getActivity(this,1,intent,PendingIntent.FLAG_IMMUTABLE);
        }

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
        builder.setSmallIcon(R.drawable.icon);
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setAutoCancel(true);
        builder.setSound(uri);
        builder.setContentIntent(pendingIntent);
        Notification mynotification;
        mynotification = builder.build();



        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // On Android 8 and later a notification on a missing channel is not shown, so the channel
        // is created first; repeating the call for an existing id keeps its settings.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder("default", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
        // The fixed id means a new message replaces the previous notification if it is still
        // shown.
        notificationManager.notify(6578,mynotification);
    }

    /**
     * Nothing happens when FCM reports that messages were deleted before delivery.
     */
    @Override
    public void onDeletedMessages() {

    }


}
