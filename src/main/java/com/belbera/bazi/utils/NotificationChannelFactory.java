/*
 * Builds a NotificationChannel from the given id, name and importance; that class exists only from
 * Android API level 26.
 */
package com.belbera.bazi.utils;

import android.app.NotificationChannel;

/**
 * Creates Android notification channels.
 */
public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }
}
