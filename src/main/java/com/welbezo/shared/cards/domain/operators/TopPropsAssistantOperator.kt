package com.welbezo.shared.cards.domain.operators

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventSubscriptionPageCodes
import kotlinx.coroutines.flow.Flow

interface TopPropsAssistantOperator {
    fun setPageCodes(pageCodes: EventSubscriptionPageCodes)
    fun setInitialState(sourceData: CardSourceData)
    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun updateFilter(cardPackId: String, filterName: String)
    /**
     * Each state carries the card pack id, the loaded source data and the selected filter name.
     */
    fun listenForFilterUpdates(): Flow<TopPropsSourceDataState>
}
