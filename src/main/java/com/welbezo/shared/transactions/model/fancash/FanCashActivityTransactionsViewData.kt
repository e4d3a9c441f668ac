/*
 * Models the three states the transactions area can be in: nothing to show, an empty result with a
 * title and message, or a titled list of items.
 */
package com.welbezo.shared.transactions.model.fancash

import com.welbezo.shared.commonui.components.TextItemViewData

sealed class FanCashActivityTransactionsViewData {

    data object Empty : FanCashActivityTransactionsViewData()

    data class NoTransactionsFound(
        val title: TextItemViewData,
        val message: TextItemViewData
    ) : FanCashActivityTransactionsViewData()

    /**
     * Cursor and nextPageState default to null and NOT_LOADING, so a Loaded built from a title and
     * items alone has no cursor and no page request under way.
     */
    data class Loaded(
        val title: TextItemViewData,
        val items: List<FanCashTransactionsViewData>,
        val cursor: String? = null,
        val nextPageState: FanCashActivityPageState = FanCashActivityPageState.NOT_LOADING
    ) : FanCashActivityTransactionsViewData()
}
