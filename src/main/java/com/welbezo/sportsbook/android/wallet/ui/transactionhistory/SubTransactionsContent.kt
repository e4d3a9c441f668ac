/*
 * Builds the list rows for a transaction's sub-transactions inside a lazy list, one row per item.
 * Each row shows the item's ledger entries in a column, and every row except the last gets bottom
 * spacing and a divider. Clicks on ledger entries go out through onAction.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.TabRowDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactions.model.SubTransactionItemViewData
import com.welbezo.shared.transactions.model.SubTransactionsViewData
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.sportsbook.android.wallet.ui.components.renderLedgerItem

internal fun LazyListScope.SubTransactionsContent(
    items: List<SubTransactionItemViewData>,
    subTransactionsViewData: SubTransactionsViewData,
    onAction: (TransactionDetailActionInput) -> Unit,
) {
    itemsIndexed(items) { index, item ->
        val isLast = index == (subTransactionsViewData as SubTransactionsViewData.Available).subTransactions.lastIndex

        // The last sub-transaction gets no bottom padding and no divider below it.
        Column(
            modifier = Modifier.padding(
                top = 12.dp,
                bottom = if (isLast) 0.dp else 12.dp
            )
        ) {
            // Ledger entries are drawn in list order, and each entry's action callback is
            // forwarded unchanged to onAction.
            item.ledgerItems.forEach { ledgerItem ->
                renderLedgerItem(ledgerItem, Modifier) { onAction(it) }
            }
        }

        if (!isLast) {
            // This is a full-width 1.dp light gray line, with 8.dp above it and 12.dp before the
            // next row's own 12.dp top padding.
            TabRowDefaults.Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, bottom = 12.dp),
                1.dp,
                Color.LightGray,
            )
        }
    }
}
