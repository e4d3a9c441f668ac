/*
 * Keeps one market-container operator per MarketContainerAssistantKey.key, each built from the
 * shared data source and card-pack setup use case on the first request. Later requests with an
 * equal key value get the cached operator, so its state carries over. A different key value starts
 * a fresh operator.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.assistants.AssistantKey.MarketContainerAssistantKey
import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.operators.DefaultMarketContainerAssistantOperator
import com.welbezo.shared.cards.domain.operators.MarketContainerAssistantOperator
import com.welbezo.shared.cards.domain.seeding.SetupCardPackUseCase
import com.welbezo.shared.core.flow.stateFlow
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.update

class MarketContainerAssistant(
    private val cardsDataSource: CardsDataSource,
    private val setupCardPackUseCase: SetupCardPackUseCase,
) : CardsAssistant<MarketContainerAssistantKey> {
    override val keyType: KClass<out AssistantKey> = MarketContainerAssistantKey::class

    /**
     * Keyed by the key's key string, and entries are added but never removed.
     */
    private val _assistantCache = stateFlow<MutableMap<String, MarketContainerAssistantOperator>>(mutableMapOf())

    override operator fun invoke(stateMachineKey: MarketContainerAssistantKey): Any =
        _assistantCache.value[stateMachineKey.key] ?: DefaultMarketContainerAssistantOperator(
            cardsDataSource = cardsDataSource,
            setupCardPackUseCase = setupCardPackUseCase,
        ).also { newOp ->
            // The cached map is updated in place
            _assistantCache.update { cache ->
                cache.apply { put(stateMachineKey.key, newOp) }
            }
        }
}
