/*
 * Shared refunds-screen state: the selected method, option id and amount text are read on every
 * screen build, and the dismiss flag is a MutableStateFlow so the provider can write it.
 */
package com.welbezo.shared.wallet.refunds.repository

import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface RefundsRepository {

    val canDismissBottomSheetFlow: MutableStateFlow<Boolean>
    val refreshFlow: Flow<Unit>
    var selectedRefundTypeId: String
    var amount: String
    var selectedRefund: WithdrawalRefundItemViewData?

    fun resetState() {
        TODO()
    }

    fun refreshWithdrawals() {
        TODO()
    }
}
