package com.welbezo.shared.cards.domain.data.source

import com.welbezo.market.updates.models.UpdateSource
import com.welbezo.shared.api.contentservice.model.mybetsc2.BetType
import com.welbezo.shared.api.contentservice.model.mybetsc2.MyBetsStatus
import com.welbezo.shared.sportsbookdata.sockets.domain.model.EventAtsSourceData

/**
 * In-play events get socket updates; all others are polled.
 */
internal fun EventAtsSourceData.getSubscriptionType() = if (inplay) UpdateSource.SOCKET_SUBSCRIBE else UpdateSource.POLL_SUBSCRIBE

/**
 * Returns null for NONE, so callers must handle bets with no analytics name.
 */
fun MyBetsBetType.toAnalyticKeyNames(): String? {
    return when (this) {
        MyBetsBetType.PARLAY -> "standard_parlay"
        MyBetsBetType.SGP -> "same_game_parlay"
        MyBetsBetType.STACK -> "power_parlay"
        MyBetsBetType.STRAIGHT -> "straight"
        MyBetsBetType.NONE -> null
    }
}

/**
 * There is no else branch, so a new MyBetsStatus value stops compilation until it is mapped here.
 */
fun MyBetsStatus.toDomainStatus(): MyBetsDomainStatus {
    return when (this) {
        MyBetsStatus.Open -> MyBetsDomainStatus.OPEN
        MyBetsStatus.Lost -> MyBetsDomainStatus.LOST
        MyBetsStatus.Won -> MyBetsDomainStatus.WON
        MyBetsStatus.HalfWin -> MyBetsDomainStatus.HALF_WIN
        MyBetsStatus.HalfLose -> MyBetsDomainStatus.HALF_LOSE
        MyBetsStatus.Push -> MyBetsDomainStatus.PUSH
        MyBetsStatus.Pending -> MyBetsDomainStatus.PENDING
        MyBetsStatus.CashOut -> MyBetsDomainStatus.CASH_OUT
        MyBetsStatus.Void -> MyBetsDomainStatus.VOID
        MyBetsStatus.Cancelled -> MyBetsDomainStatus.CANCELLED
        MyBetsStatus.ContactSupport -> MyBetsDomainStatus.CONTACT_SUPPORT
        MyBetsStatus.None -> MyBetsDomainStatus.NONE
    }
}

/**
 * NoResult maps to NONE, which toAnalyticKeyNames turns into null.
 */
fun BetType.toDomainType(): MyBetsBetType {
    return when (this) {
        BetType.NoResult -> MyBetsBetType.NONE
        BetType.Parlay -> MyBetsBetType.PARLAY
        BetType.Sgp -> MyBetsBetType.SGP
        BetType.Stack -> MyBetsBetType.STACK
        BetType.Straight -> MyBetsBetType.STRAIGHT
    }
}
