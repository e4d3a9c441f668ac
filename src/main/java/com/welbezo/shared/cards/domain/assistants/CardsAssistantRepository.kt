/*
 * Looks up or resets the assistant held for a given key.
 */
package com.welbezo.shared.cards.domain.assistants

interface CardsAssistantRepository {
    fun getAssistant(key: AssistantKey): Any?
    fun resetAssistant(key: AssistantKey)
}
