/*
 * Maps ParlayCombinabilityData into the parlay combinability analytics payload. Most fields are
 * copied across, while the bet type is turned into a text label and both leg lists go through the
 * same LegCombinabilityAnalyticsData helper. Every payload is tagged with a fixed betslip version.
 */
package com.welbezo.shared.broker.betslip.analytics

import com.welbezo.shared.betslip.analytics.parlaycombinability.model.LegCombinabilityAnalyticsData
import com.welbezo.shared.betslip.analytics.parlaycombinability.model.ParlayCombinabilityAnalyticsData
import com.welbezo.shared.betslip.core.domain.drivers.ParlayCombinabilityData
import com.welbezo.shared.betslip.core.domain.models.ParlayBetType

class DefaultCreateParlayCombinabilityDataUseCase : CreateParlayCombinabilityDataUseCase {
    companion object {
        /**
         * This value is sent as betslipVersion in every payload this class builds.
         */
        private const val BETSLIP_VERSION = "REFACTOR"
    }

    /**
     * Each ParlayBetType subtype becomes a fixed snake_case label; for example,
     * SameGameParlayStack becomes "sgp_stack" and Standard becomes "standard_parlay".
     */
    override operator fun invoke(data: ParlayCombinabilityData) =
        ParlayCombinabilityAnalyticsData(
            betType = when (data.betType) {
                is ParlayBetType.SameGameParlay -> "same_game_parlay"
                is ParlayBetType.SameGameParlayStack -> "sgp_stack"
                is ParlayBetType.Standard -> "standard_parlay"
            },
            bettable = data.bettable,
            combinableLegs = LegCombinabilityAnalyticsData.getLegCombinabilityAnalyticsData(data.combinableLegs),
            nonCombinableLegs = LegCombinabilityAnalyticsData.getLegCombinabilityAnalyticsData(data.nonCombinableLegs),
            combinabilityStatus = data.combinabilityStatus,
            price = data.price,
            probability = data.probability,
            reasonForFailure = data.reasonForFailure,
            fromPrePack = data.fromPrepack,
            betslipVersion = BETSLIP_VERSION
        )
}
