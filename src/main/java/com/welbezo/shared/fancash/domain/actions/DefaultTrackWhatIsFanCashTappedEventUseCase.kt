/*
 * Reports one analytics event when a user taps the "what is FanCash" entry. The tap origin is sent
 * as an enum, and the balance is cleaned with sanitizedAmount and sent as a decimal. The event
 * goes only to Amplitude, like the conversion events.
 */
package com.welbezo.shared.fancash.domain.actions

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.sanitizedAmount

class DefaultTrackWhatIsFanCashTappedEventUseCase(
    private val analyticsActions: AnalyticsActions,
) : TrackWhatIsFanCashTappedEventUseCase {
    override fun invoke(
        initiatedFrom: String,
        balance: String,
    ) {
        val properties =
            buildMap<String, CoreAnalyticProperty> {
                put("initiated_from", CoreAnalyticProperty.createEnum(initiatedFrom))
                put("fancash_balance_available", CoreAnalyticProperty.createDecimal(balance.sanitizedAmount))
            }
        // Both properties are always present, since neither parameter is nullable.
        analyticsActions.track(
            AnalyticEvent(
                name = "fancash_what_is_fancash_tapped",
                properties = properties,
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ),
        )
    }
}
