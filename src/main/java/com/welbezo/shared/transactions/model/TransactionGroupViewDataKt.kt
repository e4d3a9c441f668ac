package com.welbezo.shared.transactions.model

import com.welbezo.shared.accountdetails.domain.data.model.AccountDetailsWagerStats
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.extensions.toCurrencyString
import com.welbezo.shared.transactions.domain.data.source.model.SortDirection
import com.welbezo.shared.transactions.domain.data.source.model.TransactionDomainData
import com.welbezo.shared.transactions.repository.TransactionState

fun AccountDetailsWagerStats.toLifetimeWinAmountViewData(): LifetimeWinAmountViewData {
    return LifetimeWinAmountViewData(
            TextItemViewData(
                    text = "Lifetime win amount",
                    typography = Typography.H5_Strong
            ),
            TextItemViewData(
                    text = " ${totalAmountWon.toCurrencyString()} of ${totalAmountWagered.toCurrencyString()}",
                    typography = Typography.P3
            )
    )
}

/**
 * v1 output keeps the concatenation order and is never sorted.
 */
fun TransactionDomainData.toTransactionGroupViewData(
        transactionState: TransactionState,
        betLanguage: String,
        accountDetailsWagerStats: AccountDetailsWagerStats? = null,
        isV2: Boolean = false
): TransactionGroupViewData {
    val mappedItems = items.map { item ->
        item.toSimpleTransactionItemViewData(
                transactionState = transactionState,
                betLanguage = betLanguage,
                isV2 = isV2
        )
    }

    // v2 appends the new page after the already emitted items, v1 puts it before them
    val originalOrderItems = if (isV2) {
        transactionState.lastEmittedSimpleTransactionItems + mappedItems
    } else {
        mappedItems + transactionState.lastEmittedSimpleTransactionItems
    }

    // distinctBy keeps the first occurrence, so in v1 a newly mapped item replaces an emitted one
    // with the same id, while in v2 the emitted item wins by sid.
    var finalItems = originalOrderItems.distinctBy { item ->
        if (isV2) {
            item.sid
        } else {
            // In v1 each transaction keeps its own id, so ones that share a transactionDate stay apart.
            item.id
        }
    }

    if (isV2) {
        val sortDirection = transactionState.appliedSortDirection()

        finalItems = when (sortDirection) {
            SortDirection.NEWEST_TO_OLDEST -> finalItems.sortedByDescending { it.transactionDate }
            // Both sorts are stable, so items with equal transactionDate keep their merged order.
            SortDirection.OLDEST_TO_NEWEST -> finalItems.sortedBy { it.transactionDate }
        }.distinctBy { it.sid }
    }

    // filterCount stays null, not zero, when filters is null.
    return TransactionGroupViewData(
            lifetimeWinAmount = accountDetailsWagerStats?.toLifetimeWinAmountViewData(),
            items = finalItems,
            loadingNextPage = loadingNextPage,
            hasPaginationError = hasPaginationError,
            nextPage = nextPage,
            last = last,
            pageNumber = currentPage,
            filterCount = filters?.size
    )
}
