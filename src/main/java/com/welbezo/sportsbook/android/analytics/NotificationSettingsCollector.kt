/*
 * Triggers auth sync on each notification-settings update; collectLatest cancels any unfinished
 * earlier run.
 */
package com.welbezo.sportsbook.android.analytics

import kotlinx.coroutines.flow.collectLatest

suspend fun ExtremePushAnalytics.collectNotificationSettings() {
    lazyNotificationSync.value.notificationSettingsUpdated.collectLatest {
        triggerAuthSync()
    }
}
