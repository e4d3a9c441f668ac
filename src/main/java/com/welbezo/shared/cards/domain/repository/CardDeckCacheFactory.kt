/*
 * Builds a DefaultCardDeckCache bound to a caller-supplied coroutine scope, passing along the
 * feature config actions and lifecycle use case the factory holds.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import kotlinx.coroutines.CoroutineScope

class CardDeckCacheFactory
    (
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val performLifecycleActionsUseCase: PerformLifecycleActionsUseCase,
) {
    // Each call constructs a new cache instance for the given scope.
    fun create(coroutineScope: CoroutineScope): CardDeckCache {
        return DefaultCardDeckCache(featureConfigDomainActions, coroutineScope, performLifecycleActionsUseCase)
    }
}
