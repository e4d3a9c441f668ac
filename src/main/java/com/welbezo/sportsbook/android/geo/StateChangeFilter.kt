/*
 * Passes only StateChangeResult.StateChange values on to its delegate and drops every other
 * emission, including null.
 */
package com.welbezo.sportsbook.android.geo

import com.welbezo.shared.location.StateChangeResult

import kotlinx.coroutines.flow.FlowCollector

class StateChangeFilter(
    private val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is StateChangeResult.StateChange) {
            delegate.emit(value)
        }
    }
}
