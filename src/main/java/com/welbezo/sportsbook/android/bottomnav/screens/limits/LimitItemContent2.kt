/*
 * Draws one selectable row of a lazy limits list from items[index]. A 16 dp spacer goes above
 * every row except the first, so gaps appear only between rows. A click passes that row's data to
 * onAction.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limits.model.LimitItemViewData
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent

@Composable
internal fun LazyItemScope.LimitItemContent(
    index: Int,
    items: List<LimitItemViewData>,
    onAction: (LimitItemViewData) -> Unit
) {
    val data = items[index]
    if (index > 0) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    SelectionListItemComponent(
        title = data.title,
        subtitle = data.description,
        onClick = { onAction(data) }
    )
}
