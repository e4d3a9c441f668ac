/*
 * Serves one live-activity operator to every LiveActivityAssistantKey. That operator is built once
 * from the injected CacheStore when the assistant is created.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.LiveActivityAssistantKey
import com.welbezo.shared.cards.domain.operators.DefaultLiveActivityOperator
import com.welbezo.shared.core.cache.CacheStore
import kotlin.reflect.KClass

class LiveActivityAssistant(private val cache: CacheStore) : CardsAssistant<LiveActivityAssistantKey> {
    override val keyType: KClass<out AssistantKey> = LiveActivityAssistantKey::class

    private val assistant: DefaultLiveActivityOperator = DefaultLiveActivityOperator(cache)

    /**
     * The key is ignored, so all callers share the operator's state.
     */
    override operator fun invoke(stateMachineKey: LiveActivityAssistantKey): Any {
        return assistant
    }

}
