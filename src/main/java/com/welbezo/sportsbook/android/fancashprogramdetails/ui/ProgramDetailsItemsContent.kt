/*
 * Renders a lazy list slot as a material list item when the item at that index is a section row.
 * Any other item type emits nothing, so those slots render empty.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.viewmodels.SectionRow
import com.welbezo.sportsbook.android.viewmodels.ViewModelBase

// Lazy list item content; only section rows are rendered.
class ProgramDetailsItemsContent(
    private val items: List<ViewModelBase>
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the index is outside the list.
        val item = items.get(index)
        if (item is SectionRow) {
            // Each slot builds a FanCashProgramContentLambda for the same row with a different
            // number: 0 for the icon, 1 for the secondary text and 2 for the main text.
            ListItem(
                icon = { FanCashProgramContentLambda(item, 0)() },
                secondaryText = { FanCashProgramContentLambda(item, 1)() },
                text = { FanCashProgramContentLambda(item, 2)() }
            )
        }
    }
}
