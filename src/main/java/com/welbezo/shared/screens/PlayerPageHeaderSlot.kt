/*
 * Renders the header background and writes its measured height, in pixels, into a MutableState, so
 * any composable reading that state recomposes with the new size.
 */
package com.welbezo.shared.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.core.cards.ScreenInputAction

internal class PlayerPageHeaderSlot(
    private val content: CardScreenDisplayContent,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val headerHeight: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        HeaderBackground(
            header = content.headerContent,
            onAction = itemSelected,
            onBackgroundMeasured = ::onHeaderMeasured
        )
    }

    // Stores the measured header height in pixels.
    private fun onHeaderMeasured(coordinates: LayoutCoordinates) {
        // The value is raw pixels, not dp, so readers must convert it, as
        // PlayerPageCollapsableHeader does with pxToDp.
        headerHeight.value = coordinates.size.height
    }
}
