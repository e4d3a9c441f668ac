package com.welbezo.shared.feature.betslip.core.models

/**
 * Data model for parlay bet cards.
 */
data class ParlayBetCardData(
    val cardId: String,
    val header: BetHeader,
    val betInputSection: BetInputSection,
    val betExtrasSection: BetExtras,
    val betFooter: BetFooter,
    val parlayLegs: ParlayLegs,
    val cardIdForAndroid: String
)
