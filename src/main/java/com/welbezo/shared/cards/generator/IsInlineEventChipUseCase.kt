/*
 * Contract that returns a Boolean for an event chip container on a given bet page and tab pair; as
 * a fun interface it can be implemented by a lambda.
 */
package com.welbezo.shared.cards.generator

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import com.welbezo.shared.models.domain.bets.BetPage

fun interface IsInlineEventChipUseCase {

    operator fun invoke(
        eventChipContainer: CardSourceData.EventChipContainerCardSourceData,
        betPage: BetPage,
        tabName: String,
        secondaryTabName: String,
    ): Boolean
}
