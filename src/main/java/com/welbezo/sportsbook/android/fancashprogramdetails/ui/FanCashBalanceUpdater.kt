/*
 * Copies the current FanCash data into a display string and a numeric value. The number is derived
 * from that string, so the two always match.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.sportsbook.android.utils.parseCurrency

class FanCashBalanceUpdater(
    private val fanCashBalanceState: State<FanCashData>,
    private val fanCashBalance: MutableState<String>,
    private val fanCashBalanceDouble: MutableState<Double>
) {
    // Shows the available balance, or a placeholder when none is available.
    fun update() {
        // Read once per call, so later balance changes need another update call.
        val value = fanCashBalanceState.value
        fanCashBalance.value =
            when (value) {
                is FanCashData.Available -> value.balance
                else -> "-.--"
            }
        // Parses the string just written, so when no balance is available the placeholder is what
        // gets parsed.
        val amount = fanCashBalance.value
        fanCashBalanceDouble.value = amount.parseCurrency()
    }
}
