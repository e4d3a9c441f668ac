package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.State
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData

/**
 * Requests the next page once the end of the list is reached and a cursor is available.
 */
class NextPageLoadEffect(
    private val viewData: FanCashActivityTransactionsViewData.Loaded,
    private val endOfListState: State<Boolean>,
    private val itemSelected: (FanCashActivityClientInput) -> Unit
) {
    suspend operator fun invoke() {
        // Does nothing until endOfListState is true.
        if (endOfListState.value) {
            // A null cursor sends no request; a non-null cursor is passed through unchanged.
            viewData.cursor?.let { cursor ->
                itemSelected(
                    FanCashActivityClientInput.NextPage(
                        cursor = cursor
                    )
                )
            }
        }
    }
}
