/*
 * Asks for the next page only when the screen data carries a cursor; a null cursor skips the call.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.transactions.model.fancash.FanCashTransactionScreenData

internal suspend fun loadNextPageCursorEffect(
    screenData: FanCashTransactionScreenData,
    nextPage: (cursor: String) -> Unit,
) {
    screenData.cursor?.let { cursor ->
        nextPage(cursor)
    }
}
