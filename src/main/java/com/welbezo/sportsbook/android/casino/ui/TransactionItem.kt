/*
 * Lazy list item content that lays out one standard transaction as sections: transactionInfo
 * becomes the info rows, details the detail items and wagerInfo the summary rows, all under the
 * given modifier.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData

class TransactionItem(val modifier: Modifier, val transaction: CasinoTransactionViewData.StandardTransactionViewData) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        transactionSections(
            modifier = modifier,
            infoRows = transaction.transactionInfo,
            detailsItems = transaction.details,
            summaryRows = transaction.wagerInfo,
        )
    }
}
