/*
 * Draws a withdrawal selector's cash balance and withdrawable balance as title-and-amount columns
 * inside a flow row, and each column appears only when its balance is present. A column is
 * clickable only when its balance carries an action. Its click is a BalanceClickAction remembered
 * per balance and onAction, tagged 0 for cash and 1 for withdrawable.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

/**
 * FlowRowScope belongs to the experimental layout API, so the class opts in to it.
 */
@OptIn(ExperimentalLayoutApi::class)
class WithdrawalSelectorContent(
    val selector: WithdrawalScreenData.WithdrawalSelectorViewData,
    val onAction: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(flowRow: FlowRowScope) {
        val selector = this.selector
        val cashBalance = selector.cashBalance
        val start = Alignment.Start
        val modifier = Modifier
        val onAction = this.onAction
        if (cashBalance != null) {
            // A balance without an action still shows, but its column ignores clicks.
            val enabled = cashBalance.action != null
            // The click is rebuilt when this balance or onAction changes.
            // Same class as the withdrawable row's click. The last argument (0 here, 1
            // there) tells the rows apart.
            val onClick = remember(cashBalance, onAction) { BalanceClickAction(cashBalance, onAction, 0) }
            // Title and amount sit inside the clickable row.
            Column(modifier.clickable(enabled = enabled, onClick = onClick), Arrangement.Top, start) {
                // The title sits above the amount, and both are aligned to the start edge.
                CommonTextGroupComponent(cashBalance.title)
                CommonTextItemComponent(cashBalance.amount)
            }
        }
        // Checked separately from the cash balance, so either column, both or neither can appear.
        val withdrawableBalance = selector.withdrawableBalance
        if (withdrawableBalance != null) {
            val enabled = withdrawableBalance.action != null
            val onClick = remember(withdrawableBalance, onAction) { BalanceClickAction(withdrawableBalance, onAction, 1) }
            Column(modifier.clickable(enabled = enabled, onClick = onClick), Arrangement.Top, start) {
                CommonTextGroupComponent(withdrawableBalance.title)
                CommonTextItemComponent(withdrawableBalance.amount)
            }
        }
    }
}
