/*
 * Contract for a card assistant: createAssistant compares a key's exact class to keyType and calls
 * invoke on a match, otherwise returning null.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.models.domain.bets.BetPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.reflect.KClass

interface CardsAssistant<KEY : AssistantKey> {
    /**
     * Should be KEY's own class, since the cast below is unchecked.
     */
    val keyType: KClass<*>

    fun createAssistant(stateMachineKey: AssistantKey): Any? = when (stateMachineKey::class) {
        keyType -> invoke(stateMachineKey as KEY)
        else -> null
    }

    fun listenForUpdates(): Flow<*> = flowOf(Unit)

    operator fun invoke(stateMachineKey: KEY): Any

    fun operatorCreated(page: BetPage) {
        // nothing by default
    }
}
