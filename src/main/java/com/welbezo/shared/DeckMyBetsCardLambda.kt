package com.welbezo.shared

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.cards.MyBetsCard
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * Lazy list item content for a my bets card in the deck.
 */
internal class DeckMyBetsCardLambda(
    private val `card`: CardsViewData,
    private val `itemSelected`: Function1<ScreenInputAction, Unit>,
    private val `dataVizLogCallback`: Function2<DataVizLogType, String, Unit>,
    private val `onLinkClicked`: Function1<LinkClick, LinkClickResolution>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      val myBetsCard: CardsViewData.MyBetsCard = `card` as CardsViewData.MyBetsCard
      // Only the card's viewData is passed, not the card itself. The modifier adds horizontal
      // padding and the test tag, with no anchor or visibility tracking. The cast above throws for
      // any non-MyBetsCard.
      MyBetsCard(myBetsCard.viewData, DeckContentKt.`DeckLoadedContent$withHorizontalPadding`(Modifier).testTag("my bets card"),
          itemSelected = `itemSelected`, dataVizLogCallback = `dataVizLogCallback`, onLinkClicked = `onLinkClicked`)
    }
}
