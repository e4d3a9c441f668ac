/*
 * Hands out one shared ExpansionOperator for expansion keys. keyType names the key class it
 * serves, and invoke ignores the key's contents and returns the instance given at construction.
 */
package com.welbezo.shared.cards.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import com.welbezo.shared.cards.domain.operators.ExpansionOperator
import kotlin.reflect.KClass

class ExpansionAssistant(private val operator: ExpansionOperator) : CardsAssistant<AssistantKey.ExpansionAssistantKey> {
    override val keyType: KClass<AssistantKey.ExpansionAssistantKey> = AssistantKey.ExpansionAssistantKey::class

    override fun invoke(stateMachineKey: AssistantKey.ExpansionAssistantKey): ExpansionOperator {
        return operator
    }
}
