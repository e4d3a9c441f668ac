/*
 * Starts a one-time refresh of the displayed FanCash balance from the current balance data.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welbezo.shared.fancash.FanCashData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun FanCashBalanceLaunchEffect(
    scope: CoroutineScope,
    fanCashBalanceState: State<FanCashData>,
    fanCashBalance: MutableState<String>,
    fanCashBalanceDouble: MutableState<Double>
) {
    // launch returns at once, so the caller does not wait for the update, and the balance is read
    // once rather than observed.
    scope.launch {
        FanCashBalanceUpdater(fanCashBalanceState, fanCashBalance, fanCashBalanceDouble).update()
    }
}
