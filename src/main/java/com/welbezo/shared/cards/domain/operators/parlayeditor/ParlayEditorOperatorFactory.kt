/*
 * Creates parlay editor operators from injected market update, analytics, socket and
 * feature-config dependencies. Callers supply only the starting selection ids and a coroutine
 * scope.
 */
package com.welbezo.shared.cards.domain.operators.parlayeditor

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketFactory

import kotlinx.coroutines.CoroutineScope

class ParlayEditorOperatorFactory(
    private val marketDomainActions: MarketUpdateSource,
    private val analyticsActions: AnalyticsActions,
    private val streamingSocketFactory : StreamingSocketFactory,
    private val featureConfigDomainActions: FeatureConfigDomainActions
) {

    fun create(
        selectionIds: List<String>,
        scope: CoroutineScope
    ): ParlayEditorOperator {
        // Each call asks the socket factory for a new engine provider, built from the same scope
        // that the operator receives.
        return DefaultParlayEditorOperator(
            selectionIds,
            marketDomainActions,
            scope,
            analyticsActions,
            streamingSocketFactory.createSocketEngineProvider(scope),
            featureConfigDomainActions
        )
    }
}
