/*
 * Reports the visible item of the current quickBetViewData to onItemVisible, and does nothing when
 * that visible item is null.
 */
package com.welbezo.sportsbook.android.betslip.ui

import com.welbezo.shared.betslip.BetslipVisibleItem
import com.welbezo.shared.betslip.QuickBetViewData
import androidx.compose.runtime.MutableState

suspend fun VisibleItemEffect(onItemVisible: Function1<BetslipVisibleItem, Unit>, quickBetViewData: MutableState<QuickBetViewData>) {
    quickBetViewData.value.visibleItem?.let { onItemVisible.invoke(it) }
}
