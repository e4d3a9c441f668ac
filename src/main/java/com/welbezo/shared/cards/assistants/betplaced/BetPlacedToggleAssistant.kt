/*
 * Gives every caller that asks with a BetPlacedAssistantKey the one operator passed in at
 * construction. The key's value is never read.
 */
package com.welbezo.shared.cards.assistants.betplaced

import com.welbezo.shared.cards.domain.assistants.AssistantKey
import com.welbezo.shared.cards.domain.assistants.CardsAssistant
import kotlin.reflect.KClass

class BetPlacedToggleAssistant(
  private val operator: BetPlacedToggleOperator
) : CardsAssistant<AssistantKey.BetPlacedAssistantKey> {

  override val keyType: KClass<AssistantKey.BetPlacedAssistantKey> = AssistantKey.BetPlacedAssistantKey::class

  /**
   * The same instance is returned on each call, so all callers share one toggle state.
   */
  override fun invoke(stateMachineKey: AssistantKey.BetPlacedAssistantKey): BetPlacedToggleOperator {
    return operator
  }
}
