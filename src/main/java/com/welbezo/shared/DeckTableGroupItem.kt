package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.stats.TableGroupCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Unlike the other deck items, this one adds no tracking, padding or test tag. Option clicks go
 * straight to itemSelected.
 */
internal class DeckTableGroupItem(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
) {
    @Composable
    internal fun LazyItemScope.invoke() {
        TableGroupCardComponent(
            tableCardGroup = card as CardsViewData.TableCardGroup,
            onOptionClicked = itemSelected,
        )
    }
}
