/*
 * Renders one transaction-step row for a lazy list: the item at index is cast to
 * TransactionStepViewData and passed to b.o with a flag that is true only at the last stepViewData
 * index.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonui.model.TransactionStepViewData
import com.datadog.android.log.internal.logger.b

internal class TransactionStepItemLambda(
    private val items: List<*>,
    private val stepViewData: List<TransactionStepViewData>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val data = items[index] as TransactionStepViewData
        b.o(index == stepViewData.size - 1, data)
    }
}
