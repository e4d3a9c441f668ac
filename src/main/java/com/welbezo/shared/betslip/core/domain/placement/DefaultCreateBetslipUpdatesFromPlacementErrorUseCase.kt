/*
 * Maps one placement error onto betslip updates according to its error type. Odds changes become
 * one OddsChange carrying new odds for the placed bet and, for parlays, its straight legs.
 * Unsupported selections yield nothing, and every other error becomes a BetErrorUpdate keyed by
 * the bet id. The result always holds zero or one update.
 */
package com.welbezo.shared.betslip.core.domain.placement

import com.welbezo.shared.betslip.core.domain.datasource.AvailableBetPlacementError
import com.welbezo.shared.betslip.core.domain.datasource.BetPlacementError
import com.welbezo.shared.betslip.core.domain.models.BetSlipOdds
import com.welbezo.shared.betslip.core.domain.models.updates.BetslipUpdate
import com.welbezo.shared.betslip.core.domain.models.updates.OddsUpdateItem

class DefaultCreateBetslipUpdatesFromPlacementErrorUseCase: CreateBetslipUpdatesFromPlacementErrorUseCase {

    override operator fun invoke(
        placementError: AvailableBetPlacementError
    ): PlacementErrorBetslipUpdates {
        // UnsupportedSelection yields null, so no update is produced. UnavailableSelection is
        // handled the same way as the fallback branch: the bet is flagged by its id with the
        // error.
        val updates = when (placementError.error) {
            is BetPlacementError.OddsChanged -> getOddsChangeUpdates(
                error = placementError.error,
                placementError = placementError
            )
            is BetPlacementError.UnavailableSelection -> BetslipUpdate.BetErrorUpdate(
                betId = placementError.bet.id,
                error = placementError.error
            )
            is BetPlacementError.UnsupportedSelection -> null
            else -> BetslipUpdate.BetErrorUpdate(
                betId = placementError.bet.id,
                error = placementError.error
            )
        }
        // listOfNotNull turns the null case into an empty list, so callers get no updates rather
        // than null.
        return PlacementErrorBetslipUpdates(listOfNotNull(updates))
    }

    private fun getOddsChangeUpdates(
        error: BetPlacementError.OddsChanged,
        placementError: AvailableBetPlacementError
    ): BetslipUpdate.OddsChange {
        return when (error) {
            is BetPlacementError.OddsChanged.ParlayBetUpdated -> {
                // The parlay's own item exists only when the error carries new parlay odds;
                // otherwise it is null.
                val parlayOddsItem = error.newOdds?.let {
                    OddsUpdateItem(
                        id = placementError.bet.id,
                        odds = BetSlipOdds(
                            decimal = it.decimal,
                            american = it.americanDisplay,
                            decimalDisplay = it.decimalDisplay
                        )
                    )
                }
                // Legs whose newOdds is null are dropped, and each kept leg is keyed by its own
                // available bet id.
                val straightBetItems = error.straightUpdates.mapNotNull {
                    it.newOdds?.let { newOdds ->
                        OddsUpdateItem(
                            id = it.availableBet.id,
                            odds = BetSlipOdds(
                                decimal = newOdds.decimal,
                                american = newOdds.americanDisplay,
                                decimalDisplay = newOdds.decimalDisplay
                            )
                        )
                    }
                }
                // The parlay item comes first, then the legs, with nulls filtered out. For
                // example, no new parlay odds and new odds on 2 of 3 legs gives an OddsChange with
                // 2 items.
                BetslipUpdate.OddsChange(
                    updates = listOfNotNull(parlayOddsItem, *straightBetItems.toTypedArray())
                )
            }
            is BetPlacementError.OddsChanged.StraightBetUpdated -> {
                // A straight bet yields at most one item under its own id, or an empty OddsChange
                // when no new odds are given.
                val straightBetOddsItem = error.newOdds?.let {
                    OddsUpdateItem(
                        id = placementError.bet.id,
                        odds = BetSlipOdds(
                            decimal = it.decimal,
                            american = it.americanDisplay,
                            decimalDisplay = it.decimalDisplay
                        )
                    )
                }
                BetslipUpdate.OddsChange(
                    updates = listOfNotNull(straightBetOddsItem)
                )
            }
        }
    }
}
