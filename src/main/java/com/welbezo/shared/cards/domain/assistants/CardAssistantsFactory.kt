/*
 * Builds the assistant repository for one bet page, putting the call's own assistants ahead of the
 * injected delegates in a single list.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.models.domain.bets.BetPage

class CardAssistantsFactory(
    private val delegates: List<CardsAssistant<AssistantKey>>,
) {
    fun create(
        betPage: BetPage,
        vararg assistants: CardsAssistant<*>
    ): CardsAssistantRepository {
        return DefaultCardsAssistantRepository(
            assistants.toList() + delegates,
            betPage
        )
    }
}
