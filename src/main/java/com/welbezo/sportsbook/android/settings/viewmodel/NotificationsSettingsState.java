/*
 * Common type for the loading, error and success states that the notification settings collector
 * emits.
 */
package com.welbezo.sportsbook.android.settings.viewmodel;

public abstract interface NotificationsSettingsState {
}
