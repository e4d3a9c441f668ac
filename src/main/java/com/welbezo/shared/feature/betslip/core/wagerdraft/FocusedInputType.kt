/*
 * Names the focused bet input field: either a bet's stake or its to-win amount.
 */
package com.welbezo.shared.feature.betslip.core.wagerdraft

sealed class FocusedInputType {
    abstract val id: String

    sealed class BetWager: FocusedInputType() {
        abstract val betId: String
        data class Stake(override val betId: String): BetWager() {
            override val id: String get() = betId
        }

        data class ToWin(override val betId: String): BetWager() {
            /**
             * Reports the same id as Stake for the same bet, so id alone cannot tell these two
             * fields apart.
             */
            override val id: String get() = betId
        }
    }
}
