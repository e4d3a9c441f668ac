/*
 * Hands out one StatsOperator per key string and keeps them in a map inside a state flow, so
 * callers asking for the same key share an operator until remove drops it. Each create or lookup
 * checks the market stats flag first and returns NoOPStatOperator when it is off. An operator's
 * coroutine scope is fixed when it is first created.
 */
package com.welbezo.shared.stats.domain.repo

import com.welbezo.shared.core.flow.stateFlow
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

class StatsOperatorKeyedFactory(
    private val mergeStatUpdatesUseCase: MergeStatUpdatesUseCase,
    private val dataSocketDomainActions: DataSocketDomainActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) {
    /**
     * The update lambdas change the map in place, so the flow keeps the same map instance as its
     * value.
     */
    private val _operators = stateFlow<MutableMap<String, StatsOperator>>(mutableMapOf())

    fun create(statsKey: StatsOperatorKey): StatsOperator {
        // This check runs on each call, so turning the flag off changes what later calls return,
        // but operators already stored stay in the map.
        if (!featureConfigDomainActions.configurations.marketStatsConfig.enabled) {
            return NoOPStatOperator
        }

        val key = statsKey.buildKey()
        // Operators without a caller scope run on a single-threaded view of the default dispatcher
        val operators =
            _operators.updateAndGet {
                it.apply {
                    // getOrPut builds an operator only when the key is absent, and an existing
                    // operator is returned as it is.
                    getOrPut(key) {
                        DefaultStatsOperator(
                            mergeStatUpdatesUseCase = mergeStatUpdatesUseCase,
                            dataSocketDomainActions = dataSocketDomainActions,
                            coroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1)),
                        )
                    }
                }
            }

        return operators[key] ?: DefaultStatsOperator(
            mergeStatUpdatesUseCase = mergeStatUpdatesUseCase,
            dataSocketDomainActions = dataSocketDomainActions,
            coroutineScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1)),
        )
    }

    /**
     * Like the overload above, except a new operator runs in the caller's scope; if the key
     * already exists, the stored operator keeps its original scope and the passed scope goes
     * unused.
     */
    fun create(
        statsKey: StatsOperatorKey,
        coroutineScope: CoroutineScope,
    ): StatsOperator {
        if (!featureConfigDomainActions.configurations.marketStatsConfig.enabled) {
            return NoOPStatOperator
        }

        val key = statsKey.buildKey()
        val operators =
            _operators.updateAndGet {
                it.apply {
                    getOrPut(key) {
                        DefaultStatsOperator(
                            mergeStatUpdatesUseCase = mergeStatUpdatesUseCase,
                            dataSocketDomainActions = dataSocketDomainActions,
                            coroutineScope = coroutineScope,
                        )
                    }
                }
            }

        return operators[key] ?: DefaultStatsOperator(
            mergeStatUpdatesUseCase = mergeStatUpdatesUseCase,
            dataSocketDomainActions = dataSocketDomainActions,
            coroutineScope = coroutineScope,
        )
    }

    /**
     * Never creates an operator: it returns NoOPStatOperator when the flag is off, and otherwise
     * null for a key that was never created or has been removed.
     */
    fun getOrNull(statsKey: StatsOperatorKey): StatsOperator? {
        if (!featureConfigDomainActions.configurations.marketStatsConfig.enabled) {
            return NoOPStatOperator
        }
        val key = statsKey.buildKey()
        return _operators.value[key]
    }

    /**
     * Only drops the map entry: nothing here cancels the removed operator's scope, and the flag is
     * not checked.
     */
    fun remove(key: StatsOperatorKey) {
        _operators.update {
            it.apply { remove(key.buildKey()) }
        }
    }
}
