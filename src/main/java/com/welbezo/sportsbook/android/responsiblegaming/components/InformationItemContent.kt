/*
 * Renders one information row of a lazy list, looking up its data by index and passing link clicks
 * to onLinkClicked.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingInformationItemViewData

class InformationItemContent(
    private val items: List<ResponsibleGamingInformationItemViewData>,
    private val onLinkClicked: (url: String) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // index must lie within items, or get throws.
        InformationItem(
            data = items.get(index),
            onLinkClicked = onLinkClicked
        )
    }
}
