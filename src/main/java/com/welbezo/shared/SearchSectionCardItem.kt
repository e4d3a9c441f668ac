package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.SearchSectionCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Takes no coordinates or visibility callback, so no anchor or visibility tracking is attached.
 */
internal class SearchSectionCardItem(
    private val card: CardsViewData,
    private val itemSelected: (ScreenInputAction) -> Unit,
){
    @Composable
    fun invoke(gridItemScope: LazyItemScope)
    {
        // card must be a SearchSectionCard, or the unchecked cast throws.
        SearchSectionCardComponent(searchSection = card as CardsViewData.SearchSectionCard, selectHandler = itemSelected,
            modifier = withHorizontalPadding(Modifier).testTag("search section card"))
    }
}
