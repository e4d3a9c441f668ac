package com.welbezo.shared.w9collection.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.onSuccess
import com.welbezo.shared.w9collection.domain.repository.W9Repository

class DefaultFetchBetDetailsUseCase(
    private val cardsDataSource: CardsDataSource,
    private val repository: W9Repository
) : FetchBetDetailsUseCase {
    override suspend fun invoke(betId: String): DataResult<CardSourceData.MyBetsCardSourceData, Unit> {
        // Only a successful fetch is stored in myBetsSourceData; success or failure, the
        // result is returned to the caller as received.
        return cardsDataSource.getSingleBetCard(betId).onSuccess {
            repository.myBetsSourceData = it
        }
    }
}
