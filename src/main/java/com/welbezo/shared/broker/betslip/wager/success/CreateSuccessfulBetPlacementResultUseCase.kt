/*
 * Declares the contract for turning a place-bet API response and the betslip's bets into a
 * processed placement result, and provides two helpers for it. One helper matches each response
 * item back to its originating bet by comparing leg selection ids. The other wraps a raw price as
 * OddsData.
 */
package com.welbezo.shared.broker.betslip.wager.success

import com.welbezo.shared.api.ats.model.bets.BetPlacementResult
import com.welbezo.shared.api.ats.model.bets.OddResponse
import com.welbezo.shared.api.ats.model.bets.PlaceBetResponse
import com.welbezo.shared.betslip.core.domain.datasource.WagerPlacementResult
import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.odds.OddsData

/**
 * Turns a place-bet response from the API into a processed placement result for the betslip
 */
interface CreateSuccessfulBetPlacementResultUseCase {
    operator fun invoke(
        duration: Long,
        placeBetResponse: PlaceBetResponse,
        bets: List<AvailableBet>
    ): WagerPlacementResult.Processed
}

/**
 * Map the responseItem to the given originatingBet, using the selection ids of the response legs
 */
fun getBetFromPlacementResponse(
    bets: List<AvailableBet>,
    placementResult: BetPlacementResult
): AvailableBet? {
    // A null leg list is treated as empty, so it falls through to the last branch.
    val responseLegs = placementResult.betPartPlacementResult.orEmpty()

    return when {
        responseLegs.size > 1 -> {
            // Selection ids go through toLong().toString() so they compare with the string legIds;
            // for example, a numeric selectionId of 12345 becomes "12345". A parlay matches when
            // it has the same number of legs and every response id is among them, in any order.
            val responseLegSelectionIds = responseLegs.mapNotNull { it.selectionId }.map { it.toLong().toString() }
            bets
                .filterIsInstance<AvailableBet.ParlayBet>()
                .firstOrNull { parlay ->
                    parlay.legIds.size == responseLegSelectionIds.size &&
                            responseLegSelectionIds.intersect(parlay.legIds.toSet()).size == responseLegSelectionIds.size
                }
        }

        responseLegs.size == 1 -> {
            // A lone leg with no selectionId yields null, so the caller drops that response item.
            val responseLegSelectionId = responseLegs.firstOrNull()?.selectionId
                ?: return null
            bets.firstOrNull { bet ->
                bet.id == responseLegSelectionId.toLong().toString()
            }
        }

        else -> bets.firstOrNull()
    }
}

/**
 * The receiver becomes price, and index is always null. The fractional, moneyline and decimal
 * values come from oddResponse when one is given and are null otherwise.
 */
internal fun Double.toOddsData(oddResponse: OddResponse? = null) = OddsData(
    price = this,
    fractional = oddResponse?.fractional,
    moneyline = oddResponse?.moneyline,
    index = null,
    decimal = oddResponse?.decimal
)
