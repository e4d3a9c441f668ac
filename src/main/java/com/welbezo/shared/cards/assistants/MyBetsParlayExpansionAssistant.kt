/*
 * Serves parlay expansion keys by returning the single operator given at construction, whatever
 * the key holds, so every caller reads and toggles the same expansion state.
 */
package com.welbezo.shared.cards.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import kotlin.reflect.KClass

class MyBetsParlayExpansionAssistant(private val operator: MyBetsParlayExpansionOperator) : CardsAssistant<AssistantKey.MyBetsParlayExpansionStateKey> {
    override val keyType: KClass<AssistantKey.MyBetsParlayExpansionStateKey> = AssistantKey.MyBetsParlayExpansionStateKey::class

    override fun invoke(stateMachineKey: AssistantKey.MyBetsParlayExpansionStateKey): MyBetsParlayExpansionOperator {
        return operator
    }
}
