package com.welbezo.shared.cards.domain.assistants

/**
 * Index access to an assistant: `repository[key]` is [CardsAssistantRepository.getAssistant].
 */
operator fun CardsAssistantRepository.get(key: AssistantKey): Any? = getAssistant(key)
