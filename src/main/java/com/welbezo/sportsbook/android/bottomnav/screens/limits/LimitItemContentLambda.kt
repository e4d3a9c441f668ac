package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.limits.model.LimitItemViewData

/**
 * Row content for a list of limit items where every row runs the same [onClick].
 */
fun LimitItemContentLambda(
    items: List<LimitItemViewData>,
    onClick: () -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    LimitItemContent(index, items) { onClick() }
}
