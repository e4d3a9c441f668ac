package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.KnowledgeBaseCardComponent
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Lazy list item content for a knowledge base card in the deck.
 */
internal class DeckKnowledgeBaseCardLambda(
    private val `card`: CardsViewData,
    private val `isScrolling`: Boolean,
    private val `index`: Int,
    private val `itemSelected`: Function1<ScreenInputAction, Unit>,
    private val `isPageAnAllowedLocation`: Boolean,
    private val `cardVisibilityChange`: Function2<ContentCardAnalytics, Boolean, Unit>,
    private val `coordinatesState`: q0,
    private val `anchorListCardHeightState`: n0,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // Padding comes first, then anchor tracking, visibility tracking and the test tag. The cast
      // is an argument, so any card that is not a KnowledgeBaseCard throws ClassCastException.
      // Both tracking modifiers read coordinates from coordinatesState.
      KnowledgeBaseCardComponent(anchorCardTracking(DeckContentKt.`DeckLoadedContent$withHorizontalPadding`(Modifier),
          DeckContentKt.`DeckLoadedContent$lambda$17`(`coordinatesState`),
          DeckContentKt.`DeckLoadedContent$lambda$25`(`anchorListCardHeightState`), `isScrolling`, `index`, `itemSelected`,
          `card`.topCardAction).cardTrackingModifier(`card`, `isPageAnAllowedLocation`,
          coordinates = DeckContentKt.`DeckLoadedContent$lambda$17`(`coordinatesState`),
          cardVisibilityChange = `cardVisibilityChange`).testTag("knowledge base card"),
          `card` as CardsViewData.KnowledgeBaseCard, `itemSelected`)
    }
}
