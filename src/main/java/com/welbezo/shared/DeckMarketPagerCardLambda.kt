package com.welbezo.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.markets.MarketPageDisplayWidget

/**
 * Lazy list item content for a market pager card in the deck.
 */
internal class DeckMarketPagerCardLambda(
    private val `card`: CardsViewData,
    private val `toggleBetslipMarketSelection`: Function1<String, Unit>,
    private val `itemSelected`: Function1<ScreenInputAction, Unit>,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
      // The pageCount lambda is re-read by the pager state, so the page count follows the card's
      // current marketPages size instead of a fixed value.
      val marketPager = rememberPagerState(pageCount = { marketPageCount(`card`) })
      Column(
          modifier = Modifier.background(MaterialTheme.colors.i()).testTag("market pager card"),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
      ) {
        // Bottom padding example: 0 or 1 page gives 16.dp and 3 pages gives 12.dp. The other sides
        // are always 16.dp.
        val marketCard: CardsViewData.MarketPagerCard = `card` as CardsViewData.MarketPagerCard
        // Less bottom padding when the pager shows more than one page
        val contentModifier = Modifier.background(White10Opaque, RoundedCornerShape(8.dp)).padding(16.dp, 16.dp,
            16.dp, if (marketCard.marketPages.size <= 1) 16.dp else 12.dp)
        val marketPages: List<MarketPageDisplayItem> = marketCard.marketPages
        // The same marketPager state that reads marketPageCount is handed to the widget, so the
        // page count and paging share one state.
        MarketPageDisplayWidget(marketPages, `toggleBetslipMarketSelection`, {}, marketPager, contentModifier,
            itemSelected = `itemSelected`)
      }
    }

    companion object {
        /**
         * Page count for the market pager.
         */
        private fun marketPageCount(data: CardsViewData): Int {
            // Throws ClassCastException for any CardsViewData that is not a MarketPagerCard. An
            // empty marketPages list gives a pager with 0 pages.
            val marketCard: CardsViewData.MarketPagerCard = data as CardsViewData.MarketPagerCard
            return marketCard.marketPages.size
        }
    }
}
