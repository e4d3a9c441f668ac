package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawal.WithdrawSelectionBalanceViewData

/**
 * The tap on one balance row of WithdrawalSelectorContent: sends the row's action. kind only tells the
 * cash row (0) and the withdrawable row (1) apart; a row without an action is drawn disabled, so the
 * null check only guards.
 */
class BalanceClickAction(
    private val balance: WithdrawSelectionBalanceViewData,
    private val onAction: (Any) -> Unit,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        balance.action?.let { onAction(it) }
    }
}
