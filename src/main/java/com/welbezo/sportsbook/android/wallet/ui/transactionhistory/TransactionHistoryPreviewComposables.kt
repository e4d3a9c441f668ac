package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Kotlin form of TransactionHistoryPreviewComposables.java (a lowered holder, which stays out of the
 * build as its twin).
 */
object TransactionHistoryPreviewComposables {

    /**
     * Created once at class load and shared by every preview that uses it.
     */
    @JvmField
    val loadingIndicatorLambda: @Composable LazyItemScope.() -> Unit =
        { with(TransactionHistoryItemContent.LOADING_INDICATOR) { Content() } }
}
