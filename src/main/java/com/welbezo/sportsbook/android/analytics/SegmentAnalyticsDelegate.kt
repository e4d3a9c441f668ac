/*
 * Sends identify, reset and track calls to the Segment client held by AnalyticsClientProvider. A
 * non-null user id identifies the user with traits built from the properties, and a null id resets
 * the client. Each payload entry becomes a property of the tracked event.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.sportsbook.android.analytics.segment.AnalyticsClientProvider
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import org.koin.core.component.KoinComponent

class SegmentAnalyticsDelegate(
    private val segmentAnalyticsManager: AnalyticsClientProvider
) :
    CoreAnalyticsDelegate,
    KoinComponent {
    override val destination: CoreAnalyticsDestination
        get() = CoreAnalyticsDestination.SEGMENT

    override fun setUserProperties(userId: String?, properties: Map<String, CoreAnalyticProperty>?) {
        if (userId != null) {
            // Null properties give null traits, so identify is sent with only the user id.
            val customTraits =
                properties?.let { props ->
                    Traits().apply {
                        props.forEach { (key, value) -> this.j(_COROUTINE.b.Q(value), key) }
                    }
                }

            segmentAnalyticsManager.analytics.identify(userId, customTraits, null)
        } else {
            segmentAnalyticsManager.analytics.reset()
        }
    }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        val propertiesJson =
            Properties().apply {
                payload.forEach { (key, value) -> this.h(_COROUTINE.b.Q(value), key) }
            }
        // Only this exact event name gets the AppsFlyer attribution token, and a missing token
        // becomes an empty string.
        if (eventName == "registration_completed") {
            val appsFlyerManager = segmentAnalyticsManager.appsFlyerManager
            val existingToken = appsFlyerManager.deepLinkAttributesState.value.attToken
            propertiesJson.h(existingToken ?: "", "att_token")
        }

        segmentAnalyticsManager.analytics.track(eventName, propertiesJson)
    }
}
