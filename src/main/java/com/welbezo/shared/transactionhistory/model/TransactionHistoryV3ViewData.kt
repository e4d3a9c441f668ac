/*
 * Holds everything the transaction history screen shows: a heading, the wallet balance card, the
 * grouped transactions, the filter count and labels, and an optional view for filters that match
 * nothing.
 */
package com.welbezo.shared.transactionhistory.model

import com.welbezo.shared.accountdetails.model.WalletCardViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.transactionhistory.TransactionHistoryClientInput
import com.welbezo.shared.transactions.model.TransactionGroupViewData

/**
 * The title defaults to a fixed H5_Strong heading, and emptyFilteredResultsViewData stays null
 * unless a caller supplies it.
 */
data class TransactionHistoryV3ViewData(
    val title: TextItemViewData =
        TextItemViewData(
            text = "Transaction History",
            typography = Typography.H5_Strong
        ),
    val walletBalance: WalletCardViewData<TransactionHistoryClientInput>,
    val transactionHistory: TransactionGroupViewData,
    val filtersCount: Int,
    val filterTitle: TextItemViewData,
    val transactionsSubtitle: TextItemViewData,
    val emptyFilteredResultsViewData: EmptyFilteredResultsViewData? = null,
)
