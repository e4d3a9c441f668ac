package com.welbezo.shared.broker.sportsbook.bets.usecase

import com.welbezo.shared.api.contentservice.model.cards.MyBetsCardResponse
import com.welbezo.shared.cards.domain.data.source.CardSourceData

/**
 * ipAddress defaults to null, so callers without one can leave it out. The result is never null.
 */
interface MapMyBetsDataUseCase {
    /**
     * Maps the API [MyBetsCardResponse] to the [CardSourceData.MyBetsCardSourceData] domain data source model.
     *
     * @param data The API card source response which will be mapped
     * @param ipAddress An optional IP address
     * @return [CardSourceData.MyBetsCardSourceData]
     */
    operator fun invoke(
        data: MyBetsCardResponse,
        ipAddress: String? = null
    ): CardSourceData.MyBetsCardSourceData
}
