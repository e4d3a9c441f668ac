/*
 * Chooses the odds-change marker for a parlay after a new offer by comparing the previous item's
 * decimal odds with the update's combo odds. A still-valid earlier marker is kept while the odds
 * are unchanged; otherwise a fresh marker is stamped with the current time.
 */
package com.welbezo.shared.betslipparlay.domain.usecase

import com.welbezo.shared.betslipdatasource.domain.IsValidSelectionUpdateUseCase
import com.welbezo.shared.betslipparlay.domain.model.ParlayItemData
import com.welbezo.shared.models.domain.markets.SelectionUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import kotlinx.datetime.Clock

class DefaultGetParlayUpdateUseCase(
    private val isValidSelectionUpdateUseCase: IsValidSelectionUpdateUseCase,
) : GetParlayUpdateUseCase {
    override fun invoke(
        updatedParlay: AvailableParlay,
        previousParlay: ParlayItemData?,
    ): SelectionUpdate? {
        // if countMismatch there is no selection update.
        val countMismatch =
            if (previousParlay != null && previousParlay.legs?.isNotEmpty() == true) {
                // A null or empty legs list never counts as a mismatch; e.g. 3 legs against 4
                // selection ids returns null.
                previousParlay.legs?.size != updatedParlay.combo.selectionIds.size
            } else {
                false
            }

        return if (countMismatch) {
            null
        } else {
            when {
                // The marker's own timestamp goes to the validity check; once the check rejects it
                // and the odds are equal, the result falls through to None.
                previousParlay?.selectionUpdate is SelectionUpdate.OddsDecrease &&
                    isValidSelectionUpdateUseCase((previousParlay.selectionUpdate as SelectionUpdate.OddsDecrease).timeStamp) &&
                    previousParlay.odds.decimal == updatedParlay.combo.odds -> previousParlay.selectionUpdate

                previousParlay?.selectionUpdate is SelectionUpdate.OddsIncrease &&
                    isValidSelectionUpdateUseCase((previousParlay.selectionUpdate as SelectionUpdate.OddsIncrease).timeStamp) &&
                    previousParlay.odds.decimal == updatedParlay.combo.odds -> previousParlay.selectionUpdate

                previousParlay == null -> SelectionUpdate.None
                // previousParlay is non-null from here; e.g. odds falling from 2.5 to 2.1 give
                // OddsDecrease, and a rise gives OddsIncrease.
                previousParlay.odds.decimal > updatedParlay.combo.odds ->
                    SelectionUpdate.OddsDecrease(Clock.System.now())
                previousParlay.odds.decimal < updatedParlay.combo.odds ->
                    SelectionUpdate.OddsIncrease(Clock.System.now())
                else -> SelectionUpdate.None
            }
        }
    }
}
