/*
 * Serves bet counter data as a flow, backed by an in-memory cache keyed first by page, then by
 * key. When disabled, it emits only Unavailable. On a cache hit it emits the stored data once and
 * completes. On a miss it emits Loading, fetches from the data source, stores the result, then
 * emits it. reset discards every key for a page, so the next load for that page fetches again.
 */
package com.welbezo.shared.betcounter.domain

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.asFlow
import com.welbezo.shared.core.asLoadedResult
import com.welbezo.shared.core.getOrNull
import com.welbezo.shared.core.toLoadedResult
import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DefaultBetCounterDataRepository(
    private val betCounterDataSource: BetCounterDataSource,
) : BetCounterDataRepository {

    private val _betCounterData: MutableMap<BetPage, MutableMap<String, BetCounterContextData?>> = mutableMapOf()

    override fun loadBetCounter(
        enabled: Boolean,
        betPage: BetPage,
        key: String,
        eventIds: List<String>,
    ): Flow<LoadedResult<BetCounterContextData>> {
        if (!enabled) return LoadedResult.Unavailable<BetCounterContextData>().asFlow()

        return flow {
            // A stored null counts as a miss here. A fetch that yields no data therefore stores
            // null and is retried on the next collection.
            _betCounterData[betPage]?.get(key)?.let { betCounterContextData ->
                emit(
                    betCounterContextData.asLoadedResult(),
                )
                return@flow
            }
            emit(LoadedResult.Loading<BetCounterContextData>())
            val contextData: DataResult<BetCounterContextData, Unit> =
                this@DefaultBetCounterDataRepository.betCounterDataSource.getBetCounterData(
                    context = betPage,
                    eventIds = eventIds.filterNot { it.isBlank() },
                )
            // The result is cached before it is emitted, so a collector cancelled after this point
            // still leaves the entry stored.
            _betCounterData.getOrPut(betPage) { mutableMapOf() }[key] = contextData.getOrNull()

            emit(contextData.toLoadedResult<BetCounterContextData, Unit>())
        }
    }

    override fun reset(betPage: BetPage) {
        _betCounterData.remove(betPage)
    }
}
