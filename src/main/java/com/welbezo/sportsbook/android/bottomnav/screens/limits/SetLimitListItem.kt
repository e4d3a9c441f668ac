/*
 * Renders one entry of a limits list as a selection item built from its view data, with spacing
 * before every entry except the first.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limits.model.SetLimitItemViewData
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent

@Composable
internal fun LazyItemScope.SetLimitListItem(
    items: List<SetLimitItemViewData>,
    index: Int,
    onLimitSelected: () -> Unit,
) {
    // The index must lie within items, or this lookup throws.
    val data = items[index]
    if (index > 0) {
        Spacer(modifier = Modifier.height(16.dp))
    }
    // The title doubles as the accessibility description.
    SelectionListItemComponent(
        title = data.title,
        subtitle = data.subTitle,
        contentDescription = data.title,
        onClick = onLimitSelected,
    )
}
