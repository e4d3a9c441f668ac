/*
 * Declares the betslip operations: adding straight or parlay bets, removing straights by id,
 * clearing, and restoring stakes, with betIds as the membership list the default toggle reads.
 */
package com.welbezo.shared.betslip.core.domain.actions

import com.welbezo.shared.betslip.core.domain.models.AvailableBet
import com.welbezo.shared.models.domain.bets.BetPage

interface BetslipActions {
    val betIds: List<String>

    fun addStraight(straightItem: AvailableBet.StraightBet, betPage: BetPage)
    fun addStraightsList(
        straightsList: List<AvailableBet.StraightBet>,
        isPrePack: Boolean = false,
        betPage: BetPage
    )
    fun addParlay(parlayItem: AvailableBet.ParlayBet)

    fun removeStraight(id: String)

    /**
     * Removes the straight if betIds already holds its id, otherwise adds it with betPage.
     */
    fun toggleStraight(straightItem: AvailableBet.StraightBet, betPage: BetPage) {
        if (betIds.contains(straightItem.id)) {
            removeStraight(straightItem.id)
        } else {
            addStraight(straightItem, betPage)
        }
    }

    fun clearBetslip(keepFromPage: BetPage?)
    fun restoreStakes()


}
