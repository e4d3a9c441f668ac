package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.betslip.core.domain.models.BetStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.BettingAvailablity

/**
 * NonExistent and NotAvailable both become CLOSED, while NONE is treated as ACTIVE rather than
 * CLOSED.
 */
@Suppress("FunctionName")
internal fun BettingAvailablity.asBetStatus() = when (this) {
    BettingAvailablity.Active -> BetStatus.ACTIVE
    BettingAvailablity.Suspended -> BetStatus.SUSPENDED
    BettingAvailablity.NonExistent -> BetStatus.CLOSED
    BettingAvailablity.NotAvailable -> BetStatus.CLOSED
    BettingAvailablity.NONE -> BetStatus.ACTIVE
}

/**
 * Power parlay ids share the "standard" prefix with a ":1" suffix. Same-game ids embed the event,
 * so each event gets its own id, e.g. "sgp:" followed by eventId.
 */
@Suppress("FunctionName")
internal fun AvailableParlay.betId() = when (this) {
    is AvailableParlay.PowerParlay -> "standard:1"
    is AvailableParlay.SameGameParlay -> "sgp:$eventId"
    is AvailableParlay.Standard -> "standard"
}
