/*
 * Forwards core analytics calls to the client held by the injected SegmentAnalyticsInitializer.
 * User properties become identify, a null user id becomes reset, and events become track.
 */
package com.welbezo.sportsbook.android.analytics

import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.sportsbook.android.analytics.segment.SegmentAnalyticsInitializer
import org.koin.core.component.KoinComponent

class SegmentFbgHostAnalytics(
    private val segmentFBGHostAnalyticsManager: SegmentAnalyticsInitializer,
) : KoinComponent, CoreAnalyticsDelegate {

    override val destination: CoreAnalyticsDestination = CoreAnalyticsDestination.SEGMENT_FBG_HOST

    override fun setUserProperties(userId: String?, analyticsData: Map<String, CoreAnalyticProperty>?) {
        if (userId != null) {
            // A null analyticsData map stays null and is passed to identify as null.
            val values = analyticsData?.mapValues {
                _COROUTINE.b.Q(it.value)
            }
            segmentFBGHostAnalyticsManager.analytics.identify(
                userId,
                values,
            )
        } else {
            // With no user id, the client's stored identity is reset instead of being identified.
            segmentFBGHostAnalyticsManager.analytics.reset()
        }
    }

    override fun trackEvent(eventName: String, payload: Map<String, CoreAnalyticProperty>) {
        // Events send each property's raw value field, without the conversion that user properties
        // go through.
        val encodedJsonElement = payload.mapValues {
            it.value.value
        }
        segmentFBGHostAnalyticsManager.analytics.track(
            eventName,
            encodedJsonElement,
        )
    }
}
