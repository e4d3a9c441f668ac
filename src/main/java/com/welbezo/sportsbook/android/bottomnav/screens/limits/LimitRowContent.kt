package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.limits.model.LimitItemViewData

/**
 * Row content for the limits section of the limits screen: a click sends the navigation the
 * row's item asks for to [onAction].
 */
fun LimitRowContent(
    items: List<LimitItemViewData>,
    onAction: (Any?) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    LimitItemContent(index, items) { item -> onAction(LimitNavigationAction(item.navigate())) }
}
