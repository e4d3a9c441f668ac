/*
 * Renders the prize-table row found at an index of a fixed list, leaving the lazy item scope
 * unused; an index outside the list throws.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData

class PrizeTableRowItem(private val items: List<WheelSpinSettingsViewData.PrizeTableContent.Row>) {
    @Composable
    operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        PrizeTableComponents.renderRow(item)
    }
}
