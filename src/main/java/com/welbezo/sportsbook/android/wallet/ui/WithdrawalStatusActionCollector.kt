/*
 * Maps each collected WithdrawalStatusActions value to the dismiss callback: dismiss is called
 * once for every Dismiss emitted, and None does nothing.
 */
package com.welbezo.sportsbook.android.wallet.ui

import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusActions
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects WithdrawalStatusActions and dispatches to the appropriate action
 */
internal class WithdrawalStatusActionCollector(
    private val dismiss: () -> Unit,
) : FlowCollector<WithdrawalStatusActions> {

    override suspend fun emit(value: WithdrawalStatusActions) {
        when (value) {
            WithdrawalStatusActions.Dismiss -> dismiss()
            WithdrawalStatusActions.None -> Unit
        }
    }
}
