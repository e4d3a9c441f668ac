/*
 * Keeps the stake of each bet, keyed by bet id, in one cache entry and mirrors it in an in-memory
 * state flow. The write methods launch on the given scope and run under a single mutex, each
 * writing the cache and then the flow, so writes never interleave. restore fills the flow from the
 * cache, while getStakes reads the flow at once without waiting for pending writes.
 */
package com.welbezo.shared.broker.betslip

import com.welbezo.shared.betslip.core.domain.models.BetStake
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory
import com.welbezo.shared.betslip.core.domain.store.InventoryState
import com.welbezo.shared.core.cache.CacheStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration

class DefaultAvailableBetsPersistence(
    private val cacheStore: CacheStore,
    private val scope: CoroutineScope
) : AvailableBetsPersistence {

    companion object {
        const val PERSISTED_WAGERS_CACHE_KEY = "theMap"
    }

    /**
     * Starts empty, so getStakes returns no stakes until restore or a write has run.
     */
    private val data: MutableStateFlow<Map<String, BetStake>> = MutableStateFlow(emptyMap())
    private val mutex = Mutex()

    override fun clear() {
        scope.launch {
            mutex.withLock {
                // Duration.INFINITE.inWholeMilliseconds is Long.MAX_VALUE, so the entry has no
                // practical expiry; every write here uses the same lifetime.
                cacheStore.putItem(StakesMapWrapper(mapOf()), PERSISTED_WAGERS_CACHE_KEY, Duration.INFINITE.inWholeMilliseconds)
                data.update { mapOf() }
            }
        }
    }

    override fun persistStakesFromStore(store: AvailableBetsInventory) {
        scope.launch {
            mutex.withLock {
                val availableBetsState = store.state
                // Nothing is written unless the inventory is Loaded and at least one wager is
                // above zero, so an all-zero inventory leaves earlier stakes in place; bets A at
                // 5.0 and B at 0.0 store only A to 5.0.
                if (availableBetsState is InventoryState.Loaded) {
                    if (store.bets.count { it.betStake.wager > 0.0 } > 0) {
                        store
                            .bets
                            .filter { it.betStake.wager > 0.0 }
                            .associate { bet -> bet.id to bet.betStake }
                            .also { newValue ->
                                cacheStore.putItem(StakesMapWrapper(newValue), PERSISTED_WAGERS_CACHE_KEY, Duration.INFINITE.inWholeMilliseconds)
                                data.update { newValue }
                            }
                    }
                }
            }
        }
    }

    override fun removeAllExcept(betIds: List<String>) {
        scope.launch {
            mutex.withLock {
                // Filters the cached map, not the flow; when no cache entry exists nothing
                // changes.
                cacheStore.getCacheOrNull<StakesMapWrapper>(StakesMapWrapper::class, PERSISTED_WAGERS_CACHE_KEY)?.also { stakesMap ->
                    stakesMap.betIdToStakeMap.filterKeys { it in betIds }.also { betIdToStake ->
                        cacheStore.putItem(StakesMapWrapper(betIdToStakeMap = betIdToStake), PERSISTED_WAGERS_CACHE_KEY, Duration.INFINITE.inWholeMilliseconds)
                        data.update { betIdToStake }
                    }
                }
            }
        }
    }

    override fun removeStake(betId: String) {
        scope.launch {
            mutex.withLock {
                (getStakes() - betId).also { newValue ->
                    cacheStore.putItem(StakesMapWrapper(newValue), PERSISTED_WAGERS_CACHE_KEY, Duration.INFINITE.inWholeMilliseconds)
                    data.update { newValue }
                }
            }
        }
    }

    override suspend fun restore(): Map<String, BetStake> {
        data.update {
            // Takes the cached map, or stores an empty one with infinite lifetime when none
            // exists, and publishes it to the flow without taking the mutex.
            cacheStore.getCacheOrInsert(
                StakesMapWrapper::class,
                PERSISTED_WAGERS_CACHE_KEY
            ) {
                StakesMapWrapper(betIdToStakeMap = hashMapOf()) to Duration.INFINITE
            }.betIdToStakeMap
        }
        return data.value
    }

    override fun getStakes(): Map<String, BetStake> = data.value
}
