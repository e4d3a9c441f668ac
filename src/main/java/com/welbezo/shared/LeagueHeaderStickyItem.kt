package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.LeagueHeaderCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Sticky header content showing a `LeagueHeaderCard`.
 */
internal class LeagueHeaderStickyItem(
    private val card: CardsViewData,
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // isFirstVisibleItem depends only on list position. It is true just for index 0, so a
        // header at index 3 gets false even when it is the one pinned at the top.
        LeagueHeaderCardComponent(
            viewData = card as CardsViewData.LeagueHeaderCard,
            modifier = Modifier.testTag("league header card"),
            itemSelected = itemSelected,
            isFirstVisibleItem = index == 0
        )
    }
}
