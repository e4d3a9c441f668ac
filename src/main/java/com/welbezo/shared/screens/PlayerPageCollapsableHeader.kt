/*
 * Draws the collapsible part of the player page toolbar, sized from a header height held in pixels
 * and driven by the toolbar's collapse progress.
 */
package com.welbezo.shared.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.model.CardsToolbarState
import com.welbezo.shared.utils.pxToDp

internal class PlayerPageCollapsableHeader(
    private val header: CardHeaderViewData.EntityCardHeader?,
    private val state: CardsToolbarState,
    private val headerHeight: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        // Nothing is rendered unless an entity header is present.
        header?.let { EmptyCollapsableHeader(state.progress, headerHeight.value.pxToDp()) }
    }
}
