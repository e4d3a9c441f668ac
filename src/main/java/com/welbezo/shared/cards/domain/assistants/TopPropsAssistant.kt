/*
 * Hands out one TopPropsAssistantOperator per event id for TopPropsStateKey keys. On the first
 * request for an id it builds a DefaultTopPropsAssistantOperator from the shared data source and
 * pack setup use case, and later requests for that id reuse it.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.operators.DefaultTopPropsAssistantOperator
import com.welbezo.shared.cards.domain.operators.TopPropsAssistantOperator
import com.welbezo.shared.cards.domain.seeding.SetupCardPackUseCase
import com.welbezo.shared.core.flow.stateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.reflect.KClass

class TopPropsAssistant(
  private val cardsDataSource: CardsDataSource,
  private val setupCardPackUseCase: SetupCardPackUseCase,
) : CardsAssistant<AssistantKey.TopPropsStateKey> {

  override val keyType: KClass<AssistantKey.TopPropsStateKey> = AssistantKey.TopPropsStateKey::class

  /**
   * Maps event id to its operator. This code only ever adds entries, so each operator lives as
   * long as this assistant.
   */
  private val assistantCache: MutableStateFlow<MutableMap<String, TopPropsAssistantOperator>> = stateFlow(mutableMapOf())

  override fun invoke(stateMachineKey: AssistantKey.TopPropsStateKey): TopPropsAssistantOperator {
    // A hit returns the stored operator, so repeat calls with the same eventId share state. A miss
    // builds a new operator and stores it before returning it.
    return assistantCache.value[stateMachineKey.eventId] ?: DefaultTopPropsAssistantOperator(
      cardsDataSource = cardsDataSource,
      setupCardPackUseCase = setupCardPackUseCase,
    ).also { operator ->
      // Cache the new operator per event id
      assistantCache.update { cache ->
        cache[stateMachineKey.eventId] = operator
        cache
      }
    }
  }
}
