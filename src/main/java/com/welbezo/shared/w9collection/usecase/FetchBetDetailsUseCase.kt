/*
 * Contract for fetching one bet's card data by id, returned as a `DataResult`.
 */
package com.welbezo.shared.w9collection.usecase

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.DataResult

interface FetchBetDetailsUseCase {

    suspend operator fun invoke(betId: String): DataResult<CardSourceData.MyBetsCardSourceData, Unit>
}
