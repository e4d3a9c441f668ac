/*
 * Sends a "legs_cannot_be_combined_shown" event to Datadog only, carrying how many legs can and
 * cannot be combined plus a parlay type label. invoke picks the counts from the parlay data when
 * it exists, and trackEvent builds and sends the event.
 */
package com.welbezo.shared.betslip.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackLegsCannotBeCombinedShownUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackLegsCannotBeCombinedShownUseCase {

    override fun invoke(
        noOfBetslipSelections: Int,
        parlayItemData: ParlayItemData?
    ) {
        if (parlayItemData != null) {
            trackEvent(
                combinableLegs = parlayItemData.legs.size,
                nonCombinableLegs = parlayItemData.noncombinableLegs.size,
                parlayType = parlayItemData.getParlayType()
            )
        } else {
            // Without parlay data every betslip selection counts as non-combinable, so 4
            // selections give 0 combinable, 4 non-combinable and type "none".
            trackEvent(
                combinableLegs = 0,
                nonCombinableLegs = noOfBetslipSelections,
                parlayType = "none"
            )
        }
    }

    private fun ParlayItemData.getParlayType(): String {
        // Power parlay is checked first, so data flagged as both power and same-game parlay is
        // labelled "power_parlay".
        return when {
            isPowerParlay -> "power_parlay"
            isSgp -> "same_game_parlay"
            else -> "standard_parlay"
        }
    }

    private fun trackEvent(
        combinableLegs: Int,
        nonCombinableLegs: Int,
        parlayType: String
    ) {
        analyticsActions.track(
            AnalyticEvent(
                name = "legs_cannot_be_combined_shown",
                properties = mapOf(
                    "combinable_legs" to combinableLegs.toCoreAnalyticProperty(),
                    "non_combinable_legs" to nonCombinableLegs.toCoreAnalyticProperty(),
                    "parlay_type" to parlayType.toCoreAnalyticProperty()
                ),
                destinations = listOf(CoreAnalyticsDestination.DATADOG)
            )
        )
    }

}
