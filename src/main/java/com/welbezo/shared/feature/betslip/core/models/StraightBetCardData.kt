/*
 * Groups the sections of one straight bet card with the actions fired on swipe and when the card
 * becomes visible.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput

data class StraightBetCardData(
    val cardId :String,
    val header: BetHeader,
    val betInputSection: BetInputSection,
    val betExtrasSection: BetExtras,
    val betFooter: BetFooter,
    val swipeAction: BetslipActionInput,
    val cardIdForAndroid: String,
    val visibleAction: BetslipActionInput,
)
