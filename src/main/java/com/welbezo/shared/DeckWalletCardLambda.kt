package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.n0
import androidx.compose.runtime.q0
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.WalletCard
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier

/**
 * Lazy list item content for a wallet card in the deck.
 */
internal class DeckWalletCardLambda(
    private val `card`: CardsViewData,
    private val `itemSelected`: Function1<ScreenInputAction, Unit>,
    private val `isScrolling`: Boolean,
    private val `index`: Int,
    private val `isPageAnAllowedLocation`: Boolean,
    private val `cardVisibilityChange`: Function2<ContentCardAnalytics, Boolean, Unit>,
    private val `coordinatesState`: q0,
    private val `anchorListCardHeightState`: n0,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // card must be a CardsViewData.WalletCard. Any other subtype throws ClassCastException here,
      // so the caller has to choose this item content by card type.
      val walletCard: CardsViewData.WalletCard = `card` as CardsViewData.WalletCard
      // Modifiers apply in chain order: horizontal padding, then anchor tracking, then visibility
      // tracking, then the test tag. Both tracking modifiers read coordinates from the same
      // coordinatesState, and itemSelected goes to both the card and the anchor tracking.
      WalletCard(walletCard, `itemSelected`, anchorCardTracking(DeckContentKt.`DeckLoadedContent$withHorizontalPadding`(Modifier),
          DeckContentKt.`DeckLoadedContent$lambda$17`(`coordinatesState`),
          DeckContentKt.`DeckLoadedContent$lambda$25`(`anchorListCardHeightState`), `isScrolling`, `index`, `itemSelected`,
          `card`.topCardAction).cardTrackingModifier(`card`, `isPageAnAllowedLocation`,
          coordinates = DeckContentKt.`DeckLoadedContent$lambda$17`(`coordinatesState`),
          cardVisibilityChange = `cardVisibilityChange`).testTag("wallet card"))
    }
}
