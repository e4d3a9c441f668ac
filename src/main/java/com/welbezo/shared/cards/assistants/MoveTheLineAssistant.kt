/*
 * Serves move-the-line keys by returning the one operator given at construction and ignoring the
 * key. The result is typed Any, so callers must cast it.
 */
package com.welbezo.shared.cards.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import kotlin.reflect.KClass

class MoveTheLineAssistant(private val operator: MoveThelineOperator) : CardsAssistant<AssistantKey.MoveTheLineAssistantKey> {
    override val keyType: KClass<AssistantKey.MoveTheLineAssistantKey> = AssistantKey.MoveTheLineAssistantKey::class
    override fun invoke(stateMachineKey: AssistantKey.MoveTheLineAssistantKey): Any {
        return operator
    }
}
