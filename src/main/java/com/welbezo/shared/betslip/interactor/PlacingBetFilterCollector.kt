/*
 * Forwards only BetslipEvent.PlacingBet values to the wrapped collector and silently drops every
 * other value.
 */
package com.welbezo.shared.betslip.interactor

import com.welbezo.shared.betslip.BetslipEvent

import kotlinx.coroutines.flow.FlowCollector

internal class PlacingBetFilterCollector<T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is BetslipEvent.PlacingBet) {
            collector.emit(value)
        }
    }
}
