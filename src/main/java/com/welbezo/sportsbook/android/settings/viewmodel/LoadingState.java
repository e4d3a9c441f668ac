/*
 * Singleton state shown while the notification settings are still loading.
 */
package com.welbezo.sportsbook.android.settings.viewmodel;

public final class LoadingState implements NotificationsSettingsState {

    public static final LoadingState INSTANCE = new LoadingState();
}
