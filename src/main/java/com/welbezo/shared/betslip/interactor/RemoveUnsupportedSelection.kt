package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.wager.domain.models.BetPlacementErrorData
import kotlinx.coroutines.flow.first

/**
 * Remove the first unsupported selection from the betslip if reported by wager domain.
 */
internal suspend fun DefaultBetslipInteractor.removeUnsupportedSelection() {
    // first() reads one current value and throws if the flow completes without emitting.
    val placementErrors = wagerDomainActions.placementError.first()
    // A null list, no unsupported entry or a non-numeric selectionId removes nothing. Only one
    // selection is removed per call.
    placementErrors
        ?.filterIsInstance<BetPlacementErrorData.UnsupportedSelection>()
        ?.firstOrNull()
        ?.let { unsupportedSelection ->
            unsupportedSelection.selectionId.toIntOrNull()?.let { selectionId ->
                betslipDsActions.removeItem(selectionId)
            }
        }
}
