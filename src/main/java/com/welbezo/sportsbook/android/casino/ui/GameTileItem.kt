/*
 * Lazy list item content that draws one game tile from its view data with the given modifier; the
 * item scope is never used.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.casinogamehistory.model.GameTileViewData

class GameTileItem(val tile: GameTileViewData, val modifier: Modifier) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        gameTile(data = tile, modifier = modifier)
    }
}
