/*
 * Draws a card of marquee markets: a tinted column with dividers above, between and below the
 * markets, followed by a full-width view-more button. Each market shows a clickable title row and,
 * only when its view data is expanded, a set of filters and a paged market display. Expansion is
 * not stored here; the chevron and content follow whichever isExpanded value the current view data
 * holds. Title taps, filter taps and the view-more button all report through itemSelected, while
 * bet selections go to toggleBetslipMarketSelection and bet box taps go to marketToggle.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.white10
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketsViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.markets.MarketFilters
import com.welbezo.shared.ui.markets.MarketPageDisplayWidget

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MarqueeMarkets(
    marketsViewData: com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketsViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
    marketToggle: (String) -> Unit = {},
) {
    // The background comes from marketsBackgroundColor, with white10Opaque used by
    // colorOfOrDefault as the fallback. The offset draws the column one dp higher without changing
    // the space it takes up in layout.
    Column(
        modifier = modifier
            .background(marketsViewData.marketsBackgroundColor.colorOfOrDefault(white10Opaque))
            .offset(y = (-1).dp)
            .padding(bottom = 15.dp),
        verticalArrangement = Arrangement.spacedBy(Margins.largeMargin.margin),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = white10
        )
        marketsViewData.markets.forEachIndexed { index, marketData ->
            MarqueeMarket(
                data = marketData,
                itemSelected = itemSelected,
                toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                contentToggle = marketToggle
            )
            // A divider follows every market except the last. For example, three markets get
            // dividers after index 0 and index 1 only, so the card shows four lines counting the
            // top and bottom dividers. With no markets, only those two outer lines appear.
            if (index != marketsViewData.markets.lastIndex) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = white10
                )
            }
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            color = white10
        )
        // The button keeps its own height instead of the minimum touch target size
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The button sends its own action through the same itemSelected callback that the
            // market titles use.
            val viewMoreButton = marketsViewData.viewMoreButton
            CommonButtonViewDataComponent(
                viewMoreButton.button,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                PaddingValues(),
                onClick = {
                    itemSelected(viewMoreButton.action)
                }
            )
        }
    }
}

@Composable
private fun MarqueeMarket(
    data: MarqueeMarketDisplayItemViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentToggle: (String) -> Unit = {},
) {

    // Keying remember on isExpanded means the icon is recomputed only when that flag changes. The
    // state is never written afterwards.
    val chevron by remember(data.isExpanded) {
        val isExpanded = data.isExpanded
        mutableStateOf(
            if (isExpanded) {
                CommonIcon.CHEVRON_UP_MEDIUM
            } else {
                CommonIcon.CHEVRON_DOWN_MEDIUM
            }
        )
    }
    // animateContentSize animates the height change as MarketContent is added or removed when
    // isExpanded flips.
    Column(
        modifier = modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        MarketTitle(data, itemSelected, chevron)

        data.MarketContent(itemSelected, toggleBetslipMarketSelection, contentToggle)

    }
}
@Composable
fun MarqueeMarketDisplayItemViewData.MarketContent(
    itemSelected: (ScreenInputAction) -> Unit,
    toggleBetslipMarketSelection: (String) -> Unit,
    contentToggle: (String) -> Unit = {},
) {

    // When the market is collapsed, nothing below is composed. The remembered pager state
    // therefore leaves composition, and expanding again starts from a fresh pager state.
    if (isExpanded) {

        // The filter row is skipped when there are no filters. selectedFilterId tells it which
        // filter is current, and a filter tap is reported through itemSelected.
        if (marketFilters.isNotEmpty()) {
            MarketFilters(
                marketFilters,
                selectedFilterId,
                itemSelected
            )
        }
        // The pageCount lambda reads marketPages each time it is called, so the pager's page count
        // follows the current list.
        val pagerState = rememberPagerState(pageCount = { marketPages.count() })
        // The pager gets a fixed height of 225 dp, so its size does not change from page to page.
        // Bet box taps are forwarded to contentToggle.
        MarketPageDisplayWidget(
            marketPageDisplayDisplayItems = marketPages,
            toggleSelection = toggleBetslipMarketSelection,
            onSeeAllClicked = {
            },
            pagerState = pagerState,
            modifier = Modifier
                .height(225.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            itemSelected = itemSelected,
            betBoxTappedAction = contentToggle
        )
    }
}

@Composable
private fun MarketTitle(
    data: MarqueeMarketDisplayItemViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    icon: CommonIcon,
) {

    // The whole row is one click target that sends the market's action. The caller decides what
    // that action does, such as toggling expansion.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clickable {
                itemSelected(data.action)
            },
        horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the title all the width the icons leave free, which keeps the icons at
        // the end. A null lineLimit falls back to two lines, and any longer text is cut off with
        // an ellipsis.
        CommonTextItemComponent(
            data.marketTitle,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = data.marketTitle.lineLimit ?: 2,
        )
        // The SGP badge is placed before the chevron only for markets flagged isSGP.
        if (data.isSGP) {
            IconViewData.Local(CommonIcon.SGP_V2).render(Modifier, false)
        }
        IconViewData.Local(icon).render(Modifier, false)
    }
}
