/*
 * Returns the single injected toggle operator for every MyBetsTrackerStateKey, ignoring what the
 * key holds. keyType lets the repository route keys of that class here.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.MyBetsTrackerStateKey
import com.welbezo.shared.cards.domain.operators.MyBetsTrackerToggleOperator
import kotlin.reflect.KClass

class MyBetsTrackerToggleAssistant(
    private val operator: MyBetsTrackerToggleOperator,
) : CardsAssistant<MyBetsTrackerStateKey> {
    override val keyType: KClass<out AssistantKey> = MyBetsTrackerStateKey::class

    override operator fun invoke(stateMachineKey: MyBetsTrackerStateKey): MyBetsTrackerToggleOperator =
        operator
}
