/*
 * Records the start of KYC by tracking one event name twice. A three-entry property map is built
 * once, then tracked to Amplitude and XtremePush without the attempt count, and to FanFlow with
 * it.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import kotlinx.datetime.Instant

class DefaultKycStartedUseCase(
    private val analyticsActions: AnalyticsActions,
) : KycStartedUseCase {
    /**
     * The date is sent as the string form of the Instant, and type is reported under the
     * kyc_variant key.
     */
    override fun invoke(date: Instant, attempts: Int, type: String) {
        val properties = mapOf(
            "date" to CoreAnalyticProperty.createString(date.toString()),
            "atmpn" to CoreAnalyticProperty.createInt(attempts),
            "kyc_variant" to CoreAnalyticProperty.createString(type),
        )

        // Amplitude and XtremePush get the properties without the attempt count
        analyticsActions.track(
            event = AnalyticEvent(
                name = KYC_STARTED_EVENT_NAME,
                properties = properties - "atmpn",
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE, CoreAnalyticsDestination.XTREME_PUSH),
            ),
        )

        // Only FanFlow receives the full map including atmpn, so attempts = 2 reaches this
        // destination alone.
        analyticsActions.track(
            event = AnalyticEvent(
                name = KYC_STARTED_EVENT_NAME,
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.FAN_FLOW),
            ),
        )
    }

    /**
     * The event name is shared by both track calls, so the two destinations always see the same
     * name.
     */
    private companion object {
        private const val KYC_STARTED_EVENT_NAME = "kyc_started"
    }
}
