package com.welbezo.shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.autoPagination

/**
 * AutoPagination card branch.
 */
class DeckLoadedContentItem5(
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val card: CardsViewData,
    private val coordinates: State<LayoutCoordinates?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        val paginationModifier = Modifier.fillMaxWidth()
        val screenCoordinates = coordinates.value
        Box(
            paginationModifier
                .autoPagination(
                    screenCoordinates,
                    itemSelected = itemSelected,
                    paginationAction = card.topCardAction as ScreenInputAction.PaginationAction,
                )
                .testTag("auto pagination card")
        ) {
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
