package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.LongQuickLinkCard
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Long quick link card branch.
 */
class DeckLoadedContentItem53(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        (card as CardsViewData.LongQuickLinkCard).viewData.let { viewData ->
            LongQuickLinkCard(
                modifier = Modifier.withHorizontalPadding().testTag("long quick link card"),
                viewData = viewData,
                onClickAction = { itemSelected(card.cardTapAction) },
                card.cardLayout
            )
        }
    }
}
