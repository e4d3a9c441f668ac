/*
 * Wraps the three card kinds shown after a bet is placed behind one serializable sealed type, so a
 * list can mix them and key each card by a common string id.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.models.MyBetsCardViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class BetPlacedCardViewData {
    abstract val id: String

    class MyBetsCard(
        val viewData: MyBetsCardViewData
    ): BetPlacedCardViewData() {
        /**
         * Converted with toString, so the wrapped id need not be a String, while the other cards
         * reuse their cardId unchanged.
         */
        override val id: String = viewData.id.toString()
    }

    class LoadingCard(
        val card: CardsViewData.LoadingCard
    ): BetPlacedCardViewData() {
        override val id: String = card.cardId
    }

    class MessagingCard(
        val card: CardsViewData.DisplayMessageCard
    ): BetPlacedCardViewData() {
        override val id: String = card.cardId
    }
}
