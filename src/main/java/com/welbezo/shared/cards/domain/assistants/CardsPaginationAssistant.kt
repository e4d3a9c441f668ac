/*
 * Answers PaginationKey requests with the single CardPaginationHost given at construction, so
 * every caller shares one host.
 */
package com.welbezo.shared.cards.domain.assistants

import com.welbezo.shared.cards.domain.pagination.CardPaginationHost

class CardsPaginationAssistant(
    private val paginationHost: CardPaginationHost,
) : CardsAssistant<AssistantKey.PaginationKey> {
    override val keyType = AssistantKey.PaginationKey::class

    override fun invoke(stateMachineKey: AssistantKey.PaginationKey): CardPaginationHost = paginationHost
}
