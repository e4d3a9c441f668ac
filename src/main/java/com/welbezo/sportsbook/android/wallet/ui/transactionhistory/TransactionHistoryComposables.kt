package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.welbezo.shared.core.ViewState

/**
 * Kotlin form of TransactionHistoryComposables.java (a lowered holder, which stays out of the build
 * as its twin). These holders are created once when the class loads, and every use shares the same
 * wrapped content instances.
 */
object TransactionHistoryComposables {

    @JvmField
    val spacer16Lambda: @Composable LazyItemScope.() -> Unit = { with(TransactionHistoryItemContent.SPACER_16) { Content() } }

    @JvmField
    val spacer48Lambda: @Composable LazyItemScope.() -> Unit = { with(TransactionHistoryItemContent.SPACER_48) { Content() } }

    @JvmField
    val stateContentLambda: @Composable AnimatedContentScope.(ViewState<List<TransactionStepViewData>, Unit>?) -> Unit =
        { with(TransactionStateContent) { Content(it) } }
}
