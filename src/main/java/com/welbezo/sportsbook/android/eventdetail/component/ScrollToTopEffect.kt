/*
 * Jumps the list back to its first item, with no offset, once when this effect first enters
 * composition.
 */
package com.welbezo.sportsbook.android.eventdetail.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
internal fun ScrollToTopEffect(scrollState: LazyListState) {
    LaunchedEffect(Unit) {
        scrollState.scrollToItem(0, 0)
    }
}
