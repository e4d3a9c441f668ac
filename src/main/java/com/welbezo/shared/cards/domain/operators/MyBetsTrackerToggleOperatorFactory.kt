/*
 * Builds tracker toggle operators either for a given bet page or for placement.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.models.domain.bets.BetPage

interface MyBetsTrackerToggleOperatorFactory {
    fun create(betPage: BetPage): MyBetsTrackerToggleOperator

    fun createForPlacement(): MyBetsTrackerToggleOperator
}
