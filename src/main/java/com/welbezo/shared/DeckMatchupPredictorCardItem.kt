/*
 * Renders a stored card as a matchup predictor when invoked inside a lazy list item.
 */
package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.stats.MatchupPredictorComponent

class DeckMatchupPredictorCardItem(
    private val card: CardsViewData,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
            // The card must be a MatchupPredictorCard; any other subtype throws ClassCastException
            // here.
            MatchupPredictorComponent(card as CardsViewData.MatchupPredictorCard)
    }
}
