package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.notifications.NotificationSettingsSyncService
import org.koin.core.component.KoinComponent

/**
 * The XtremePush destination of the app's analytics. Its services are looked up from Koin on
 * first use; the analytics initializer starts its subscriptions.
 */
class ExtremePushAnalytics :
    CoreAnalyticsDelegate,
    KoinComponent {
    val lazyKoinDependency: Lazy<AuthenticationService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, AuthenticationServiceProvider(this, null, null))
    val lazyNotificationSync: Lazy<NotificationSettingsSyncService> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, NotificationSettingsSyncServiceProvider(this, null, null))

    override val destination: CoreAnalyticsDestination
        get() = CoreAnalyticsDestination.XTREME_PUSH

    // Null values are sent as empty strings, so every payload key reaches the push connector.
    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        ie.imobile.extremepush.e.j?.hitEvent(eventName, payload.mapValues { it.value.value ?: "" })
    }

    /**
     * Syncs the push subscription state of the signed-in user with the notification settings.
     */
    suspend fun triggerAuthSync() {
        lazyNotificationSync.value.syncSubscriptionState()
    }
}
