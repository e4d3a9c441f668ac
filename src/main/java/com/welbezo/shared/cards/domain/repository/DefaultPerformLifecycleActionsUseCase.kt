/*
 * Calls the caller's callback with lifecycle states, but only while the market store cache config
 * is enabled and has a positive background value. Each distinct config starts a new lifecycle
 * collection that replaces the previous one. States are debounced by that background value before
 * they reach the callback.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.models.LifecycleState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

internal class DefaultPerformLifecycleActionsUseCase(
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val lifecycleObserver: LifecycleActions,
) : PerformLifecycleActionsUseCase {

    /**
     * Returns nothing. Because shareIn starts eagerly, collection begins at once in
     * coroutineScope, and callbacks keep running until that scope is cancelled.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override operator fun invoke(
        coroutineScope: CoroutineScope,
        lifecycleActions: (lifecycleState: LifecycleState) -> Unit,
    ) {
        // transformLatest cancels the running inner collection whenever a new distinct config
        // arrives, so disabling the cache stops callbacks.
        featureConfigDomainActions.listenForDistinctConfig { configurations -> configurations.marketStoreCacheConfig }
            .transformLatest { marketStoreCacheConfig ->
                // Only observe lifecycle changes while the cache is enabled with a positive background delay
                if (marketStoreCacheConfig.enabled && marketStoreCacheConfig.background > 0) {
                    // Only a state left unchanged for background ms reaches the callback: with
                    // background 500, states at 0 and 200 ms give one callback, for the second
                    // state, at 700 ms.
                    emitAll(
                        (lifecycleObserver as LifecycleActionsImpl).repositoryStateFlow()
                            .debounce(timeoutMillis = marketStoreCacheConfig.background)
                            .transformLatest { lifecycleState ->
                                lifecycleActions(lifecycleState)
                                // The emitted Unit is only a signal. With replay 0 and no visible
                                // collectors, nothing keeps it.
                                emit(Unit)
                            }
                    )
                }
            }
            .shareIn(scope = coroutineScope, started = SharingStarted.Eagerly, replay = 0)
    }
}
