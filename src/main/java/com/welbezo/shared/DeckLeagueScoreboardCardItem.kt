package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.LeagueScoreboardQuickLinkViewDataComponent
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Renders a league scoreboard card with only a test tag and no visibility or anchor tracking. card
 * must be that subtype, otherwise invoke throws ClassCastException.
 */
class DeckLeagueScoreboardCardItem(
    private val card: CardsViewData
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
            LeagueScoreboardQuickLinkViewDataComponent(
                viewData = (card as CardsViewData.LeagueScoreboardQuickLinkViewData),
                onLeagueScoreboardAction = {
                    onLeagueScoreboardAction(it)
                },
                modifier = Modifier.testTag("league scoreboard card")
            )
    }

    companion object {
        fun onLeagueScoreboardAction(it: ScreenInputAction) {
            // Actions from this card are ignored.
        }
    }
}
