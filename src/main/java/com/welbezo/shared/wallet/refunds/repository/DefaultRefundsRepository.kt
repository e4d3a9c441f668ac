/*
 * Holds the mutable refunds-screen state shared with the screen data provider: selected method,
 * selected option id, entered amount text, the dismiss flag and a refresh signal. resetState
 * returns to the full-refund option and, when the selected method matches a domain refund record,
 * prefills the amount with that record's formatted full amount.
 */
package com.welbezo.shared.wallet.refunds.repository

import com.welbezo.shared.core.extensions.formatToCurrency
import com.welbezo.shared.core.flow.sharedFlow
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.refunds.provider.DefaultRefundsScreenDataProvider
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultRefundsRepository(
    private val actions: WalletDomainActions
): RefundsRepository {

    override var selectedRefund: WithdrawalRefundItemViewData? = null
    override val canDismissBottomSheetFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val refreshFlow: MutableSharedFlow<Unit> = sharedFlow()
    override var selectedRefundTypeId: String = DefaultRefundsScreenDataProvider.FULL_REFUND_ID
    override var amount: String = ""

    override fun refreshWithdrawals() {
        refreshFlow.tryEmit(Unit)
    }

    override fun resetState() {
        selectedRefundTypeId = DefaultRefundsScreenDataProvider.FULL_REFUND_ID
        val refundItem = actions.getRefundsData().find { it.id == selectedRefund?.id }
        // Without a matching record, the previous amount text is kept unchanged.
        if (refundItem != null){
            amount = refundItem.amount.formatToCurrency()
        }
    }
}
