/*
 * Lazy list item content that draws the total wager with the given modifier, or nothing when the
 * wager data is null.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData

class TotalWagerItem(val totalWager: TotalWagerViewData?, val modifier: Modifier) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The elvis return leaves invoke before anything is drawn when totalWager is null.
        totalWager(data = totalWager ?: return, modifier = modifier)
    }
}
