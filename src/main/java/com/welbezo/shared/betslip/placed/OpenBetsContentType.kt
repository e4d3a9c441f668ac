package com.welbezo.shared.betslip.placed

import com.welbezo.shared.mybets.model.MyBetsItemViewData
import kotlinx.serialization.Serializable

@Serializable
sealed class OpenBetsContentType {
    /**
     * Open bets as pre-built card view data.
     */
    @Serializable
    data class OpenBetsCards(
        val cards: List<BetPlacedCardViewData>,
    ) : OpenBetsContentType()

    /**
     * Legacy open bets as MyBetsItemViewData items.
     */
    @Serializable
    data class LegacyOpenBets(
        val openBets: List<MyBetsItemViewData>,
    ) : OpenBetsContentType()
}
