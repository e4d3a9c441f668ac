package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.LeagueHeaderCardComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Lazy list item content showing a `LeagueHeaderCard`.
 *
 * @property card Data to populate the component
 * @property itemSelected A callback to invoke when the card's bound action is triggered
 * @property index Index of the card in the list of cards, used to tell
 * LeagueHeaderCardComponent whether it is the first item.
 */
internal class LeagueHeaderItem(
    private val card: CardsViewData,
    private val itemSelected: (action: ScreenInputAction) -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // card must be a LeagueHeaderCard, or the cast throws. isFirstVisibleItem comes from index
        // alone rather than scroll position, so only the item at index 0 gets true, wherever the
        // list has scrolled.
        LeagueHeaderCardComponent(
            viewData = card as CardsViewData.LeagueHeaderCard,
            modifier = Modifier.testTag("league header card"),
            itemSelected = itemSelected,
            isFirstVisibleItem = index == 0
        )
    }
}
