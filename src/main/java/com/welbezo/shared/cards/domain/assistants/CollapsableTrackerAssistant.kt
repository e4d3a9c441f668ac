/*
 * Keeps one collapsable-tracker operator per event id. It builds the operator on the first request
 * and serves it from a map held in a state flow after that. The key's eventState is used only for
 * that first build, so a later key with the same eventId but a different state still gets the
 * earlier operator.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.cards.domain.assistants.AssistantKey.CollapsableTrackerStateKey
import com.welbezo.shared.cards.domain.ldConfig.DomainCardsConfigAccess
import com.welbezo.shared.cards.domain.operators.CollapsableTrackerAssistantOperator
import com.welbezo.shared.cards.domain.operators.DefaultCollapsableTrackerAssistantOperator
import com.welbezo.shared.core.flow.stateFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

class CollapsableTrackerAssistant(
    private val domainCardsConfigAccess: DomainCardsConfigAccess,
    private val analyticsActions: AnalyticsActions,
) : CardsAssistant<CollapsableTrackerStateKey> {

    /**
     * Maps each eventId to its operator. Entries are only ever added, never removed, so every
     * operator lives as long as this assistant does.
     */
    private val _assistantCache = stateFlow<MutableMap<String, CollapsableTrackerAssistantOperator>>(mutableMapOf())

    override val keyType: KClass<out AssistantKey> = CollapsableTrackerStateKey::class

    override operator fun invoke(stateMachineKey: CollapsableTrackerStateKey): Any =
        _assistantCache.value[stateMachineKey.eventId] ?: DefaultCollapsableTrackerAssistantOperator(
            domainCardsConfigAccess = domainCardsConfigAccess,
            eventState = stateMachineKey.eventState,
            analyticsActions = analyticsActions
        ).also { newOp ->
            // The cached map is updated in place
            _assistantCache.update { cache ->
                cache.apply { put(stateMachineKey.eventId, newOp) }
            }
        }
}
