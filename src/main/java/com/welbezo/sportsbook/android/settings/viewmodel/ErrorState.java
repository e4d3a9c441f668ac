/*
 * Singleton state meaning that the notification settings failed to load.
 */
package com.welbezo.sportsbook.android.settings.viewmodel;

public final class ErrorState implements NotificationsSettingsState {

    public static final ErrorState INSTANCE = new ErrorState();
}
