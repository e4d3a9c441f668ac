/*
 * Keeps one toggle operator per event id. It creates a plain DefaultEventTrackerToggleOperator on
 * the first request and returns the cached one for later requests with the same eventId.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.EventTrackerContainerKey
import com.welbezo.shared.cards.domain.operators.DefaultEventTrackerToggleOperator
import com.welbezo.shared.cards.domain.operators.EventTrackerToggleOperator
import com.welbezo.shared.core.flow.stateFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

class EventTrackerToggleAssistant : CardsAssistant<EventTrackerContainerKey> {
    override val keyType: KClass<out AssistantKey> = EventTrackerContainerKey::class

    /**
     * Grows by one entry for each new eventId and is never pruned, so each event's toggle state
     * persists across requests.
     */
    private val _assistantCache = stateFlow<MutableMap<String, EventTrackerToggleOperator>>(mutableMapOf())

    override operator fun invoke(stateMachineKey: EventTrackerContainerKey): Any =
        _assistantCache.value[stateMachineKey.eventId] ?: DefaultEventTrackerToggleOperator().also { newOp ->
            // The cached map is updated in place
            _assistantCache.update { cache ->
                cache.apply { put(stateMachineKey.eventId, newOp) }
            }
        }
}
