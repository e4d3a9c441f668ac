/*
 * Builds the lazy-list entries for a transaction list from a view state: a top bar item always
 * comes first, then entries chosen by the state, then an optional footer. While the entries are
 * built it also writes two caller-owned MutableStates: whether the next page is loading and which
 * page failed to load. The caller's pagination state therefore changes each time this list builder
 * runs. Empty and Error leave both states as they were.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.TransactionGroupViewData
import com.welbezo.sportsbook.android.casino.ui.CasinoTopBarContent

fun LazyListScope.transactionListContent(
    viewState: ViewState<TransactionGroupViewData>,
    showHeader: Boolean,
    showFooter: Boolean,
    loadingNextPageState: MutableState<Boolean>,
    onClick: (SimpleTransactionItemViewData) -> Unit,
    onRetry: () -> Unit,
    listItemPadding: Dp,
    paginationErrorPage: MutableState<Int>,
) {
    // This item is added before the state branch, so it is present in every state, including
    // Loading; showHeader is passed into the item rather than deciding whether the item exists.
    item { CasinoTopBarContent(showHeader) }

    when (viewState) {
        is ViewState.Empty -> {
            item { TransactionItemLabel() }
        }

        is ViewState.Loaded<*> -> {
            // Matching Loaded<*> drops the type argument, so the cast restores it and relies on
            // the Loaded carrying TransactionGroupViewData.
            val data = (viewState as ViewState.Loaded<TransactionGroupViewData>).viewData
            if (data.items.isNotEmpty()) {
                items(data.items) { item ->
                    TransactionRow(
                        item,
                        onClick,
                        listItemPadding,
                        0.dp,
                    )
                    // A divider follows every row, including the last one.
                    TransactionItemDivider()
                }
            } else {
                // A Loaded state with no items shows this placeholder, not the Empty label.
                item { TransactionPlaceHolderRow() }
            }

            loadingNextPageState.value = data.loadingNextPage
            // -1 means there is no page whose loading failed.
            paginationErrorPage.value =
                when {
                    // For example, an error with nextPage 3 gives 3, but an error with a null
                    // nextPage gives -1, the same as no error.
                    data.hasPaginationError -> data.nextPage?.toInt() ?: -1
                    else -> -1
                }
        }

        is ViewState.Error -> item {
            RetryButton(onRetry)
        }

        is ViewState.Loading -> {
            // Loading adds no content items; it only raises the flag and leaves
            // paginationErrorPage unchanged.
            loadingNextPageState.value = true
        }
    }

    if (showFooter) item { TransactionFooter() }
}
