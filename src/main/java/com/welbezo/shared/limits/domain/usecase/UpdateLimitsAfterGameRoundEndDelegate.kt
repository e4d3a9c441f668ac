/*
 * Sets the same wager-update flag as the wager placement delegate when a game round ends, without
 * any placement result.
 */
package com.welbezo.shared.limits.domain.usecase

import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.data.model.LimitSuperType
import com.welbezo.shared.limits.domain.repository.LimitsState

class UpdateLimitsAfterGameRoundEndDelegate(
    private val actions: LimitsDomainActions,
    private val state: LimitsState
) : GameRoundStateChangedDelegate {

    override fun onEnded() {
        // With no current limit of super type WAGER, the flag is left as it was.
        if (actions.currentLimits.any { it.type.superType == LimitSuperType.WAGER }) {
            state.wagerPlacedNeedsUpdate = true
        }
    }

}
