/*
 * Builds descriptive market, selection and event details for a list of selection ids, taken from
 * the matching straight bets in the inventory. getLegCombinabilityData keeps the input order and
 * length and produces one entry per id.
 */
package com.welbezo.shared.betslip.core.domain.drivers

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory

data class LegCombinabilityData(
    val marketCode: String,
    val marketName: String,
    val selectionName: String,
    val sport: String,
    val leagueName: String,
) {
    companion object {
        fun getLegCombinabilityData(
            selectionIds: List<String>,
            inventory: AvailableBetsInventory,
        ): List<LegCombinabilityData> =
            selectionIds.map {
                val bet: AvailableBet.StraightBet? =
                    inventory.bets.filterIsInstance<AvailableBet.StraightBet>().firstOrNull { straightBet -> straightBet.id == it }
                // When no straight bet has the id, or a field is null, calling toString() on null
                // yields the text "null" rather than an empty value.
                LegCombinabilityData(
                    marketCode = bet?.betMarketData?.code.toString(),
                    marketName = bet?.betMarketData?.title.toString(),
                    selectionName = bet?.betSelectionData?.title.toString(),
                    sport = bet?.betEventData?.sport.toString(),
                    leagueName = bet?.betEventData?.league.toString(),
                )
            }
    }
}
