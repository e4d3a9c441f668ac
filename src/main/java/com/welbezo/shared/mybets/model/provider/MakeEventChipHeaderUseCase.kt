/*
 * Declares how an optional event chip header is built from a sporting event, which may be absent,
 * and a bet's status.
 */
package com.welbezo.shared.mybets.model.provider

import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.models.domain.bets.BetStatus
import com.welbezo.shared.models.domain.markets.SportingEventData

/**
 * Provides an [EventChipHeader] for a [sportingEvent] and [betStatus].
 */
interface MakeEventChipHeaderUseCase {
    operator fun invoke(
        sportingEvent: SportingEventData?,
        betStatus: BetStatus,
    ): EventChipHeader?
}
