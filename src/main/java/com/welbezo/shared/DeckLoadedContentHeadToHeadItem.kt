package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.cards.stats.HeadToHeadCardComponent
import kotlin.jvm.functions.Function3

/**
 * Lazy list item for a head-to-head card; the card must be a HeadToHeadCard, otherwise composing
 * it throws ClassCastException.
 */
private class DeckLoadedContentHeadToHeadItem(
    private val card: CardsViewData,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        HeadToHeadCardComponent(
            card as CardsViewData.HeadToHeadCard,
        )
    }
}
