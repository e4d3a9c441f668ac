/*
 * Hands out the one AnchorSelectionRepository given at construction whenever asked with the
 * anchor-selection key, rather than building a new one per call.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.repository.AnchorSelectionRepository

class AnchorSelectionAssistant(
    private val repository: AnchorSelectionRepository,
) : CardsAssistant<AssistantKey.AnchorSelectionAssistantKey> {

    override val keyType = AssistantKey.AnchorSelectionAssistantKey::class

    override operator fun invoke(
        stateMachineKey: AssistantKey.AnchorSelectionAssistantKey,
    ): AnchorSelectionRepository = repository
}
