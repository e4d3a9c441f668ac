package com.welbezo.shared.wallet.domain.actions

import com.welbezo.shared.wallet.domain.model.RefundData

suspend fun DefaultWalletDomainActions.setRefundData(data: List<RefundData>) {
    // Replaces the whole list; an empty list clears all refunds.
    state.refunds = data
}
