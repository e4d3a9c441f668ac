/*
 * Builds the FanCash transaction screen state from a page of domain data. It reuses the
 * transaction rows already emitted in the given state, drops their date separators, appends this
 * page's items converted with the transaction state, and copies the pagination fields. The button
 * label gets the bet language.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.transactions.domain.data.source.model.FanCashTransactionDomainData
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.toSimpleTransactionItemViewData
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState

internal fun FanCashTransactionDomainData.toFancashTransactionScreenData(
    fancashTransactionState: FancashTransactionState,
    transactionState: TransactionState,
    betLanguage: String
): FanCashTransactionScreenData {
    val transactionList = mutableListOf<SimpleTransactionItemViewData>()
    // Rows keep their stored order, so [separator, row A, separator, row B] gives [A, B].
    fancashTransactionState.lastEmittedSimpleTransactionItems.mapNotNull {
        when (it) {
            // Date separators are not carried over into the transaction list
            is FanCashTransactionsViewData.DateSeparator -> null
            is FanCashTransactionsViewData.FanCashTransaction -> {
                SimpleTransactionItemViewData(
                    sid = it.sid,
                    id = it.id,
                    transactionDate = it.transactionDate,
                    title = it.title,
                    subTitle = it.subTitle,
                    detailTitle = it.detailTitle,
                    detailSubTitle = it.detailSubTitle,
                    detailSubTitleIcon = it.detailSubTitleIcon,
                    clickedAction = it.clickedAction
                )
            }
        }
    }.also {
        transactionList.addAll(it)
    }

    // Carried-over rows come first and this page's items follow, so 2 carried rows plus 3 new
    // items give 5 items in that order.
    val betActivities = transactionList + items.map {
        it.toSimpleTransactionItemViewData(transactionState)
    }

    // Every "%s" in the label is replaced by betLanguage, matched case-sensitively.
    return FanCashTransactionScreenData(
        items = betActivities,
        loadingNextPage = loadingNextPage,
        hasPaginationError = hasPaginationError,
        cursor = cursor,
        buttonText = "Convert to %s Bets".replace("%s", betLanguage, false)
    )
}
