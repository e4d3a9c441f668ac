/*
 * Clears the market store once the app has stayed paused for a configured delay, but only while
 * the market store cache config is enabled. Each new cache config restarts the chain:
 * transformLatest cancels the previous lifecycle watch and starts one with the new settings. The
 * chain starts collecting at construction in GlobalScope, so it outlives any caller, and its Unit
 * output is only a by-product.
 */
package com.welbezo.shared.cards.domain.operators

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.core.logging.timedLog
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.MarketStoreCacheConfig
import com.welbezo.shared.marketstore.domain.models.MarketStoreActions
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

class CardDealerLifecycleObserver(
    featureConfigDomainActions: FeatureConfigDomainActions,
    private val marketDomainActions: MarketUpdateSource,
    private val lifecycleDomainActions: LifecycleActions,
) {
    init {
        // While the market store cache is enabled, clear the store when the app is paused.
        featureConfigDomainActions
            .listenForDistinctConfig(::extractMarketStoreCacheConfig)
            .transformLatest {
                // The lifecycle is watched only when the cache is enabled and the background delay
                // is positive; a delay of zero or less acts like a disabled cache.
                if (it.enabled && it.background > 0) {
                    (lifecycleDomainActions as LifecycleActionsImpl).repositoryStateFlow()
                        .debounce(it.background)
                        .transformLatest {
                            // Only states that held for the whole debounce window reach here. With
                            // a background of 5000, a PAUSED followed by RESUMED 2 seconds later
                            // is dropped, so a short pause does not clear the store.
                            when (it) {
                                LifecycleState.RESUMED -> timedLog("LIFECYCLE RESUMED CALLED")
                                LifecycleState.PAUSED -> {
                                    timedLog("LIFECYCLE PAUSE CALLED")
                                    (marketDomainActions as MarketUpdateManager).marketStore.dispatch(
                                        MarketStoreActions.ClearStore
                                    )
                                }

                                LifecycleState.STARTED,
                                LifecycleState.DESTROYED -> {}
                            }
                            // One tick is emitted for each state that gets through, whatever its
                            // value, so the outer flow keeps forwarding.
                            emit(Unit)
                        }
                        .also { emitAll(it) }
                } else {
                    // A single tick is emitted here, and the previous lifecycle watch has already
                    // been cancelled by transformLatest.
                    emit(Unit)
                }
            }.shareIn(GlobalScope, SharingStarted.Eagerly, 0)
    }

    /**
     * Picks the market store cache section out of the full configuration for
     * listenForDistinctConfig.
     */
    private fun extractMarketStoreCacheConfig(configurations: AvailableConfigurations): MarketStoreCacheConfig {
        return configurations.marketStoreCacheConfig
    }
}
