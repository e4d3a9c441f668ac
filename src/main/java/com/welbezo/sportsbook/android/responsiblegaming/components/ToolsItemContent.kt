package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData
import com.welbezo.shared.utils.Spacer

class ToolsItemContent(
    private val items: List<ResponsibleGamingToolsItemViewData>,
    private val spacedBy: Dp,
    private val onNavigate: (ScreenName) -> Unit,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The spacer goes only before items after the first, so gaps fall between items. For
        // example, 3 items get 2 gaps and none above the first.
        if (index > 0) {
            Spacer(spacedBy)
        }

        ResponsibleGamingComponents.ToolsItem(
            data = items.get(index),
            onNavigate = onNavigate
        )
    }
}
