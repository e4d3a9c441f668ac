/*
 * Filters a FanCashData flow: only FanCashData.Available values are passed on to downstream, and
 * every other value is dropped without emitting.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.shared.fancash.FanCashData
import kotlinx.coroutines.flow.FlowCollector

class AvailableFilterCollector(
    val downstream: FlowCollector<FanCashData.Available>,
) : FlowCollector<FanCashData> {
    override suspend fun emit(value: FanCashData) {
        if (value is FanCashData.Available) {
            downstream.emit(value)
        }
    }
}
