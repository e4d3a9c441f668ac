/*
 * Renders one entry of the loaded FanCash transaction list by index: a DateSeparator becomes a
 * TextItemRow, and a FanCashTransaction becomes a TransactionRow. For a transaction, it checks its
 * neighbours to tell whether it follows another transaction or precedes a separator. It also wires
 * in a FanCashItemClickAction built from the wallet view model and itemSelected.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashTransactionsViewData
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel

/**
 * Renders a date separator or a transaction row for the item at the given index.
 */
class TransactionItemContent(
    private val items: List<FanCashTransactionsViewData>,
    private val viewData: FanCashActivityTransactionsViewData.Loaded,
    private val modifier: Modifier,
    private val tieredLoyaltyEnabled: Boolean,
    private val walletViewModel: WalletViewModel,
    private val itemSelected: (FanCashActivityClientInput) -> Unit
) {

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        when (val itemViewData = items[index]) {
            is FanCashTransactionsViewData.DateSeparator -> {
                TextItemRow(
                    modifier, data = itemViewData.title,
                )
            }
            is FanCashTransactionsViewData.FanCashTransaction -> {
                // Neighbours are read from viewData.items, and getOrNull turns out-of-range
                // indices into null, so both flags are false at the list edges. For [separator,
                // tx, tx, separator], index 1 gives false and false, and index 2 gives true and
                // true.
                val isItemAbove = viewData.items.getOrNull(index - 1) is FanCashTransactionsViewData.FanCashTransaction
                val isItemBelow = viewData.items.getOrNull(index + 1) is FanCashTransactionsViewData.DateSeparator
                // Keyed on the item, the view model and the callback, so the same click action is
                // reused across recompositions until one of them changes.
                val onClick = remember(itemViewData, walletViewModel, itemSelected) {
                    FanCashItemClickAction(itemViewData, walletViewModel, itemSelected)
                }
                TransactionRow(
                    transaction = itemViewData,
                    index = index,
                    modifier = modifier,
                    isItemAbove,
                    isItemBelow,
                    tieredLoyaltyEnabled,
                    onClick = onClick
                )
            }
        }
    }}
