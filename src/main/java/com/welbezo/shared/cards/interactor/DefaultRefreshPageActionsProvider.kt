/*
 * Picks the refresh-signal flows for a bet page: only SEP and MYBETS get the repository's
 * listenForRefresh flow.
 */
package com.welbezo.shared.cards.interactor

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow

class DefaultRefreshPageActionsProvider (
    private val refreshMyBetsRepository: RefreshMyBetsRepository
) : RefreshPageActionsProvider {
    override fun getRefreshActions(betPage: BetPage): List<Flow<Any?>> {
        return when (betPage) {
            BetPage.SEP, BetPage.MYBETS -> {
                listOf(refreshMyBetsRepository.listenForRefresh())
            }
            else -> {
                emptyList()
            }
        }
    }
}
