package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyListState

suspend fun DismissAndScrollEffect(dismissClicked: Function0<Unit>, listState: LazyListState) {
    // Dismiss runs first; the list call below runs only if it returns without throwing.
    dismissClicked.invoke()
    // Move the list back to its first item.
    listState.scrollToItem(0, 0)
}
