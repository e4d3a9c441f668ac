/*
 * Declares how a MyBetsCardCreator is built from a bet page and optional cashout, parlay and
 * tracker collaborators.
 */
package com.welbezo.shared.cards.generator.mybets

import com.welbezo.shared.cards.assistants.MyBetsParlayExpansionOperator
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import com.welbezo.shared.cashout.domain.CashoutSubscriptionDelegate
import com.welbezo.shared.cashout.domain.repository.CashoutBetUpdates
import com.welbezo.shared.models.domain.bets.BetPage

interface MyBetsCardCreatorFactory {
    /**
     * Callers that pass only the five required arguments get fan cash updates off and both share
     * support and trackers on.
     */
    fun create(
        betPage: BetPage,
        cashoutBetUpdates: CashoutBetUpdates?,
        cashoutSubscriptionDelegate: CashoutSubscriptionDelegate?,
        parlayExpansionOperator: MyBetsParlayExpansionOperator?,
        myBetsTrackerToggleOperator: MyBetsTrackerToggleOperator?,
        enableFanCashEarningUpdates: Boolean = false,
        supportShare: Boolean = true,
        showTrackers: Boolean = true,
    ): MyBetsCardCreator
}
