/*
 * Draws one lazy-list button per teaser point. Invoking it with an index renders items[index], and
 * a click reports that same ButtonViewData to onTeaserPointSelected.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent

class TeaserButtonItem(
    private val items: List<ButtonViewData>,
    private val onTeaserPointSelected: (ButtonViewData) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The item is read once so that the click lambda reports exactly the value that was drawn.
        // The index must be within items.
        val item = items[index]
        CommonButtonViewDataComponent(
            item = item,
            onClick = { onTeaserPointSelected(item) },
        )
    }
}
