/*
 * Listens for wager placement results and sets a flag on the shared LimitsState when a successful
 * wager may affect wager-type limits.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementResult
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.repository.LimitsState

class LimitsWagerPlacedDelegate(
    private val actions: LimitsDomainActions,
    private val state: LimitsState
) : WagerPlacedDelegate {

    override fun invoke(update: WagerPlacementResult) {
        // Only a Success with at least one current limit of super type WAGER sets the flag;
        // nothing here clears it.
        if (update is WagerPlacementResult.Success && actions.currentLimits.any { it.type.superType == LimitSuperType.WAGER }) {
            state.wagerPlacedNeedsUpdate = true
        }
    }

}
