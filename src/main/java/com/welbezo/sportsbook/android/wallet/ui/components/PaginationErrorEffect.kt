package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.runtime.MutableState

// Reports the page that failed to load, unless it is -1 (no error).
suspend fun PaginationErrorEffect(
    onPaginationError: (Int) -> Unit,
    paginationErrorPage: MutableState<Int>,
) {
    // Page 0 counts as a failed page. Only -1 is skipped.
    if (paginationErrorPage.value != -1) {
        onPaginationError(paginationErrorPage.value)
    }
}
