/*
 * Contract that maps a bet page to its list of untyped refresh-action flows.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

public interface RefreshPageActionsProvider {
    public fun getRefreshActions(betPage: BetPage): List<Flow<*>>
}
