/*
 * Renders one tools row by index and sends its navigation target to onNavigate.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData
import com.welbezo.shared.utils.Spacer

class ToolsItemContent(
    private val items: List<ResponsibleGamingToolsItemViewData>,
    private val spacedBy: Dp,
    private val onNavigate: (ResponsibleGamingLimitNavigation) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // With three items, index 0 gets no Spacer and indexes 1 and 2 get one each.
        if (index > 0) {
            Spacer(spacedBy)
        }

        ToolsItem(
            data = items.get(index),
            onClick = { item -> item.navigate()?.let(onNavigate) }
        )
    }
}
