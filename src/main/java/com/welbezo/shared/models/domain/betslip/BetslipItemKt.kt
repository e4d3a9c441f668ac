/*
 * Extension checks that decide whether a selection is closed or suspended, using its own state,
 * its market's state and its event's state.
 */
@file:JvmName("BetslipItemKt")

package com.welbezo.shared.models.domain.betslip

import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.BetStateName
import com.welbezo.shared.models.domain.markets.SportingEventState

/**
 * A closed state at any one level is enough. Missing market or event data never counts as closed.
 */
fun BetslipSelection.isClosed(): Boolean =
    state == BetStateName.CLOSED ||
        marketData?.state == MarketStateName.CLOSED ||
        eventData?.state == SportingEventState.CLOSED

/**
 * Checked separately from isClosed, so a selection can report both at once.
 */
fun BetslipSelection.isSuspended(): Boolean =
    state == BetStateName.SUSPENDED ||
        marketData?.state == MarketStateName.SUSPENDED ||
        eventData?.state == SportingEventState.SUSPENDED
