package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.PageSwitcherCard
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Page switcher card branch.
 */
class DeckLoadedContentItem54(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        PageSwitcherCard(card = card as CardsViewData.PageSwitcherCard, Modifier.testTag("page switer card"), itemSelected)
    }
}
