/*
 * Converts a BetslipDataItem into a DomainBetslipDataItem, copying scalar fields as they are and
 * rebuilding the nested state, odds, event and participant values as domain types, with
 * participants kept in their original order.
 */
package com.welbezo.shared.betslipdatasource

import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipDataItem
import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipEvent
import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipEventParticipant
import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipItemOdds
import com.welbezo.shared.betslipdatasource.domain.model.DomainBetslipItemState
import com.welbezo.shared.betslipdatasource.model.BetslipEventParticipant
import com.welbezo.shared.betslipdatasource.model.BetslipItemState

/**
 * Internal, so callers outside this module cannot reach it; it does no validation, so empty names
 * or zero ids pass through unchanged.
 */
internal fun BetslipDataItem.toDomainData(): DomainBetslipDataItem = DomainBetslipDataItem(
    eventName = this.eventName,
    marketName = this.marketName,
    selectionTitle = this.selectionTitle,
    eventId = this.eventId,
    initialState = when (this.initialState) {
        // The when has no else branch, so adding a new case to BetslipItemState stops this from
        // compiling until it is mapped here.
        BetslipItemState.ACTIVE -> DomainBetslipItemState.ACTIVE
        BetslipItemState.SUSPENDED -> DomainBetslipItemState.SUSPENDED
        BetslipItemState.CLOSED -> DomainBetslipItemState.CLOSED
    },
    marketId = this.marketId,
    selectionId = this.selectionId,
    odds = DomainBetslipItemOdds(
        index = this.odds.index,
        decimal = this.odds.decimal,
        fractional = this.odds.fractional,
        moneyLine = this.odds.moneyLine
    ),
    marketType = this.marketType,
    event = DomainBetslipEvent(
        longName = this.event.longName,
        shortName = this.event.shortName,
        eventName = this.event.eventName,
        time = this.event.time,
        id = this.event.id,
        participants = this.event.participants.map { participant: BetslipEventParticipant ->
            DomainBetslipEventParticipant(id = participant.id, name = participant.name)
        }
    )
)
