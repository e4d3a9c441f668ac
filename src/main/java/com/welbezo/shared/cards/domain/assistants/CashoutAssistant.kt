/*
 * Hands out one shared cashout operator: every CashoutAssistantKey, whatever it holds, gets the
 * same injected instance, and keyType lets the repository route keys here.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.CashoutAssistantKey
import com.welbezo.shared.cashout.domain.CashoutDomainOperator
import kotlin.reflect.KClass

class CashoutAssistant(
    private val operator: CashoutDomainOperator
) : CardsAssistant<CashoutAssistantKey> {
    override val keyType: KClass<out AssistantKey> = CashoutAssistantKey::class

    override operator fun invoke(stateMachineKey: CashoutAssistantKey): CashoutDomainOperator = operator
}
