/*
 * Models the two kinds of FanCash list entry, a titled DateSeparator and a FanCashTransaction row
 * with a click callback, both exposing an optional sid.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.transactions.model.SimpleTransactionDetailTitleIcon
import com.welbezo.shared.transactions.model.TransactionNavigation

sealed class FanCashTransactionsViewData {
    abstract val sid: String?

    data class DateSeparator(
        override val sid: String? = null,
        val title: TextItemViewData
    ) : FanCashTransactionsViewData()

    /**
     * Because clickedAction is a function, the navigation target is produced each time the row is
     * clicked rather than stored.
     */
    data class FanCashTransaction(
        val id: Long = 0L,
        override val sid: String? = null,
        val transactionDate: Long = 0L,
        val title: String,
        val subTitle: String,
        val detailTitle: String,
        val detailSubTitle: String,
        val detailSubTitleIcon: SimpleTransactionDetailTitleIcon? = null,
        val clickedAction: () -> TransactionNavigation
    ): FanCashTransactionsViewData()
}
