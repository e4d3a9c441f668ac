package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.WrappedLinksComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Wrapped links card branch.
 */
class DeckLoadedContentItem56(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        WrappedLinksComponent(
            card as CardsViewData.WrappedLinksCard, itemSelected,
            Modifier.withHorizontalPadding().testTag("wrapped link card")
        )
    }
}
