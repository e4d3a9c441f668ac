/*
 * Sealed set of actions: paired show and dismiss objects for my bets, over-ask and loading, a
 * no-op, and an overlay variant, so a when over it can be exhaustive.
 */
package com.welbezo.shared.blitz

sealed class LightningBetsConsumerAction {
    data object ShowMyBets : LightningBetsConsumerAction()
    data object DismissMyBets : LightningBetsConsumerAction()
    data object ShowOverAsk : LightningBetsConsumerAction()
    data object DismissOverask : LightningBetsConsumerAction()
    data object ShowLoading : LightningBetsConsumerAction()
    data object DismissLoading : LightningBetsConsumerAction()
    data object NoAction : LightningBetsConsumerAction()
    /**
     * This is the only variant that carries a payload; every other action is a singleton object.
     */
    data class ShowOverlay(
        val data : StreamingBetslipOverlayInitData
    ) : LightningBetsConsumerAction()
}
