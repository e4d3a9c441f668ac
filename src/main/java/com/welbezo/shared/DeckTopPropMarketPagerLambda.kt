package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.TopPropMarketPagerComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Lazy list item content for a top prop market pager in the deck.
 */
internal class DeckTopPropMarketPagerLambda(
    private val `card`: CardsViewData,
    private val `isPageAnAllowedLocation`: Boolean,
    private val `itemSelected`: Function1<ScreenInputAction, Unit>,
    private val `toggleBetslipMarketSelection`: Function1<String, Unit>,
    private val `isScrolling`: Boolean,
    private val `index`: Int,
    private val `cardVisibilityChange`: Function2<ContentCardAnalytics, Boolean, Unit>,
    private val `coordinatesState`: q0,
    private val `anchorListCardHeightState`: n0,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // The card must be a TopPropMarketPagerCard, or the cast throws. No padding or tracking
      // modifiers are built here. Coordinates, anchor height, scrolling, index and the visibility
      // callback go to the component as arguments, and the modifier carries only the test tag.
      TopPropMarketPagerComponent(`card` as CardsViewData.TopPropMarketPagerCard, `isPageAnAllowedLocation`,
          DeckContentKt.`DeckLoadedContent$lambda$17`(`coordinatesState`), `itemSelected`, `toggleBetslipMarketSelection`,
          DeckContentKt.`DeckLoadedContent$lambda$25`(`anchorListCardHeightState`), `isScrolling`, Modifier.testTag(
          "top market pager card"), `index`, `cardVisibilityChange`)
    }
}
