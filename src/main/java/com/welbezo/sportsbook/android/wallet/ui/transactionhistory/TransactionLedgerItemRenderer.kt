/*
 * Makes the item content lambda for a lazy list. It casts the element at the given index to
 * TransactionLedgerItemViewData, which throws for any other type, renders it, and forwards actions
 * to onAction.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.sportsbook.android.wallet.ui.components.renderLedgerItem

fun TransactionLedgerItemRenderer(
    items: List<*>,
    onAction: (Any?) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val ledgerItem = items[index] as TransactionLedgerItemViewData
    renderLedgerItem(ledgerItem, Modifier, { action -> onAction(action) })
}
