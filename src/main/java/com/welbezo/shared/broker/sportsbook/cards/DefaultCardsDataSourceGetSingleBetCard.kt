/*
 * Maps the single bet of a my-bets card response to card source data, supplying the user's IP
 * address.
 */
package com.welbezo.shared.broker.sportsbook.cards

import com.welbezo.shared.api.contentservice.model.cards.SingleMyBetsCardResponse
import com.welbezo.shared.cards.domain.data.source.CardSourceData

internal suspend fun DefaultCardsDataSource.getSingleBetCard(response: SingleMyBetsCardResponse): CardSourceData.MyBetsCardSourceData {
    return mapMyBetsDataUseCase(response.bet, getIpAddress())
}
