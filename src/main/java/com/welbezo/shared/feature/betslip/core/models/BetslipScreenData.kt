/*
 * Immutable state for the betslip screen, bundling the title, bet cards, card transition state,
 * wager section and footer into one value.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextItemViewData

data class BetslipScreenData(
    val title: TextItemViewData,
    val betCards: List<BetCardViewData>,
    val betslipTransitionState: BetslipCardsTransitionState,
    val betslipWagerSection: BetslipWagerSection,
    val footer: BetslipFooterViewData
)
