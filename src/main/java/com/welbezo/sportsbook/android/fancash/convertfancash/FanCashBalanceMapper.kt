/*
 * Turns each FanCash state into a balance for the downstream collector. An Available state gives
 * its raw balance rounded half-up to two decimals, and any other state gives 0.0.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.shared.core.extensions.setScaleRoundingHalfUp
import com.welbezo.shared.fancash.FanCashData
import kotlinx.coroutines.flow.FlowCollector

internal class FanCashBalanceMapper(
    private val downstream: FlowCollector<Double>
) : FlowCollector<FanCashData> {
    override suspend fun emit(value: FanCashData) =
        downstream.emit((value as? FanCashData.Available)?.rawBalance?.setScaleRoundingHalfUp(2) ?: 0.0)
}
