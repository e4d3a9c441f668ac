@file:JvmName("BetslipDataRepositoryKt")

package com.welbezo.shared.betslipdatasource.domain.repository

import com.welbezo.shared.models.domain.markets.MarketStateName
import com.welbezo.shared.models.domain.markets.SelectionStateName
import com.welbezo.shared.models.domain.markets.SportingEventState

/**
 * Checks if the given SelectionBetslipData is closed.
 * A SelectionBetslipData is considered closed if
 * the selection state, market state, or event state is closed.
 *
 * @return `true` if the data is closed, `false` otherwise.
 */
public fun SelectionBetslipData.isClosed(): Boolean =
    selection.state == SelectionStateName.CLOSED
            || marketData?.state == MarketStateName.CLOSED
            || eventData?.state == SportingEventState.CLOSED

/**
 * Checks if the given SelectionBetslipData is suspended.
 * A SelectionBetslipData is considered suspended if
 * the selection state, market state, or event state is suspended.
 *
 * @return `true` if the data is suspended, `false` otherwise.
 */
public fun SelectionBetslipData.isSuspended(): Boolean =
    selection.state == SelectionStateName.SUSPENDED
            || marketData?.state == MarketStateName.SUSPENDED
            || eventData?.state == SportingEventState.SUSPENDED

/**
 * Checks if the given SelectionBetslipData is either suspended or closed.
 *
 * @return `true` if the data is suspended or closed, `false` otherwise.
 */
public fun SelectionBetslipData.isSuspendedOrClosed(): Boolean =
    isSuspended() || isClosed()
