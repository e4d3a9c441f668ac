package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.stats.TableCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Table card branch.
 */
class DeckLoadedContentItem55(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        TableCardComponent(card as CardsViewData.TableCard, itemSelected, Modifier.withHorizontalPadding())
    }
}
