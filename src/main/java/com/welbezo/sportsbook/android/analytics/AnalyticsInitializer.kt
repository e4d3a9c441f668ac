package com.welbezo.sportsbook.android.analytics

import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AnalyticsInitializer : SuspendInitializer {

    override suspend fun initialize(koinComponent: KoinComponent) {
        val analytics = koinComponent.get<ExtremePushAnalytics>()
        // Both subscriptions run side by side for as long as their flows stay active.
        coroutineScope {
            launch { analytics.subscribeToUserAuthActions() }
            launch { analytics.collectNotificationSettings() }
        }
    }
}
