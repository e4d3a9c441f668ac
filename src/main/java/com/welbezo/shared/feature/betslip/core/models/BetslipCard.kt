/*
 * Models each card the betslip can show as one sealed variant, and each variant passes a string id
 * up to the base class. The three bet variants take it from their data's cardId, and the custom
 * variant takes it from its own cardId.
 */
package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.cards.models.MyBetsCardViewData
import com.welbezo.shared.commonui.components.ColumnComponentViewData

sealed class BetslipCard(val id: String) {
    data class StraightBetCard(val data: StraightBetCardData) : BetslipCard(data.cardId)
    data class ParlayBetCard(val data: ParlayBetCardData) : BetslipCard(data.cardId)
    data class BetCard(val data: BetCardData) : BetslipCard(data.cardId)

    /**
     * A null id in the view data becomes an empty string, so several such cards can end up with
     * the same id.
     */
    data class MyBetsCard(val data: MyBetsCardViewData) : BetslipCard(data.id ?: "")
    data class CustomCard(val baseViewData: ColumnComponentViewData, val fixedHeight: Double? = null, val cardId: String) : BetslipCard(cardId)
}
