/*
 * Turns each FanCashData into a Double balance for downstream. It casts the value to Available and
 * parses its balance string with parseCurrency, so upstream must supply only Available values.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.shared.fancash.FanCashData
import com.welbezo.sportsbook.android.utils.parseCurrency
import kotlinx.coroutines.flow.FlowCollector

class BalanceMapper(
    val downstream: FlowCollector<Double>,
) : FlowCollector<FanCashData?> {
    override suspend fun emit(value: FanCashData?) {
        val balance = (value as FanCashData.Available).balance.parseCurrency()
        downstream.emit(balance)
    }
}
