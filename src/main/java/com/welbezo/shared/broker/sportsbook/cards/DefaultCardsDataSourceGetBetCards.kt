/*
 * Maps every bet in a multiple my-bets response to my-bets card source data, asking for the user's
 * IP address once per bet.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.MultipleMyBetsCardResponse
import com.welbezo.shared.cards.domain.data.source.CardSourceData

internal suspend fun DefaultCardsDataSource.getBetCards(response: MultipleMyBetsCardResponse): List<CardSourceData.MyBetsCardSourceData> {
    return response.bets.map {
        mapMyBetsDataUseCase(it, getIpAddress())
    }
}
