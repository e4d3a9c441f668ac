/*
 * Defines the closed set of input actions for lightning bets, with each variant carrying only the
 * bet id or data it needs, so a when over it can be exhaustive.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.feature.betslip.core.models.FocusStakeInputType

sealed class LightningBetsInputAction {
    /**
     * newSelection is nullable, so callers may remove a bet without naming a replacement
     * selection.
     */
    data class RemoveBet(val betId: String, val newSelection: String?) : LightningBetsInputAction()
    data class RemoveBetAndDismiss(val betId: String) : LightningBetsInputAction()
    data class ClearWager(val betId: String) : LightningBetsInputAction()
    data class ClearWagerAndDismiss(val betId: String) : LightningBetsInputAction()
    data class BetSelected(val betId: String) : LightningBetsInputAction()
    data class PlaceBet(val bet: String) : LightningBetsInputAction()
    data class QuickBetWagerUpdate(val betId: String, val type: FocusStakeInputType, val amount: Float) : LightningBetsInputAction()
    data class ShowLegs(val betId: String) : LightningBetsInputAction()
    /**
     * These data object variants carry no data, so each is a single instance with a readable
     * toString.
     */
    data object DismissSheet : LightningBetsInputAction()
    data object NoAction : LightningBetsInputAction()
    data object ShowMyBets : LightningBetsInputAction()
    data object DismissMyBets : LightningBetsInputAction()
    data class ShowOverlay(val initData: StreamingBetslipOverlayInitData): LightningBetsInputAction()
}
