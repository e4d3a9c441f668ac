/*
 * Maps each FanCash state to a verified flag for the downstream collector. Any state other than
 * Available counts as not verified.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.shared.fancash.FanCashData
import kotlinx.coroutines.flow.FlowCollector

internal class VerifiedFlagMapper(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<FanCashData> {
    override suspend fun emit(value: FanCashData) =
        downstream.emit((value as? FanCashData.Available)?.isVerified ?: false)
}
