/*
 * Produces a lazy-list item body for a limit group that renders the item at each index through
 * LimitSectionContent, with the group title and the action callback.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.limits.model.LimitGroupViewData

fun LimitItemContent(
    items: List<LimitDetailsItemViewData>,
    onAction: (Any?) -> Unit,
    data: LimitGroupViewData,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    // Every item after the first is separated by a gap.
    if (index > 0) {
        // The gap sits above the item, so index 0 starts flush and index 2 gets 8 dp above it.
        Spacer(Modifier.height(8.dp))
    }
    LimitSectionContent(item, onAction, data.title)
}
