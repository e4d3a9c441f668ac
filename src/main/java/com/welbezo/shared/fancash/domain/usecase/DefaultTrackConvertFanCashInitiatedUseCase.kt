/*
 * Sends one analytics event, convert_fancash_initiated, to Amplitude when a FanCash conversion
 * starts, holding the available balance and the place it was started from.
 */
package com.welbezo.shared.fancash.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.sanitizedAmount

class DefaultTrackConvertFanCashInitiatedUseCase(
    private val analyticsActions: AnalyticsActions
): TrackConvertFanCashInitiatedUseCase {
    /**
     * The balance runs through sanitizedAmount before it becomes a decimal property, while
     * initiatedFrom is sent unchanged as an enum property.
     */
    override fun invoke(balance: String, initiatedFrom: String) {
        analyticsActions.track(
            AnalyticEvent(
                name = "convert_fancash_initiated",
                properties = mapOf(
                    "fancash_balance_available" to CoreAnalyticProperty.createDecimal(balance.sanitizedAmount),
                    "initiated_from" to CoreAnalyticProperty.createEnum(initiatedFrom)
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
