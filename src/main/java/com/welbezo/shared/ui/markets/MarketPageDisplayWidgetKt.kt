/*
 * Renders a horizontally paged list of market display items, with a row of page-indicator dots
 * beneath it, plus the error and loading page bodies those items can show. MarketPageDisplayWidget
 * creates a PagerContentLambda for each page and passes it the page index, and that object picks
 * the matching item and draws content for its kind. The caller owns the PagerState, which the
 * pager and the dots both read, so the highlighted dot follows the current page. The callbacks for
 * selection toggling, see-all, bet-box taps and screen actions go straight through to the page
 * content.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.neutral
import com.welbezo.shared.neutral25
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent

/**
 * Minimum pager height when there are two or more items; the move-the-line page also uses it as
 * its fixed height in that case.
 */
internal val defaultMarketPageDisplayHeight = 228.dp

/**
 * By default, zero or one item lets the pager wrap its content, while two or more items hold it at
 * no less than defaultMarketPageDisplayHeight.
 */
@Composable
fun MarketPageDisplayWidget(
    marketPageDisplayDisplayItems: List<MarketPageDisplayItem>,
    toggleSelection: (String) -> Unit,
    onSeeAllClicked: () -> Unit,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pagerModifier: Modifier = if (marketPageDisplayDisplayItems.size <= 1) Modifier.wrapContentHeight() else Modifier.heightIn(
        min = defaultMarketPageDisplayHeight
    ),
    contentPadding: PaddingValues = PaddingValues(horizontal = 4.dp),
    itemSelected: (ScreenInputAction) -> Unit = { _ -> },
    betBoxTappedAction: (String) -> Unit = {},
) {
    val cardCount = marketPageDisplayDisplayItems.size
    Column(
        modifier = modifier.testTag(tag = "market page display")
    ) {
        // beyondViewportPageCount equals the item count, so every page stays composed even off
        // screen; with 3 items all 3 pages are kept. Swiping is enabled only for two or more
        // items, so a single card cannot be dragged.
        HorizontalPager(
            state = pagerState,
            modifier = pagerModifier,
            contentPadding = contentPadding,
            beyondViewportPageCount = cardCount,
            pageSpacing = 8.dp,
            verticalAlignment = Alignment.Top,
            userScrollEnabled = cardCount > 1
        ) { pageIndex ->
            PagerContentLambda(
                marketPageDisplayDisplayItems = marketPageDisplayDisplayItems,
                onSeeAllClicked = onSeeAllClicked,
                toggleSelection = toggleSelection,
                betBoxTappedAction = betBoxTappedAction,
                itemSelected = itemSelected
            ).run {
                // invoke needs two receivers: run supplies the PagerContentLambda instance, and
                // the enclosing pager content lambda supplies the PagerScope. A new
                // PagerContentLambda is built for every page each time this content recomposes.
                invoke(pageIndex)
            }
        }
        // With a single item there is no spacer and no dot row, which matches the disabled
        // scrolling above.
        if (cardCount > 1) {
            Spacer(modifier = Modifier.size(16.dp))
            Row(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One dot per item, and only the dot whose index equals pagerState.currentPage
                // uses neutral. With 4 items on page 2, the third dot uses neutral and the other
                // three use neutral25.
                repeat(cardCount) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) {
                            MaterialTheme.colors.neutral
                        } else {
                            MaterialTheme.colors.neutral25
                        }
                    // Padding comes before clip and background, so the circle is exactly 5dp with
                    // a 2dp gap on every side, and each dot takes 9dp of width.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 2.dp, vertical = 2.dp)
                            .clip(CircleShape)
                            .background(color = color)
                            .size(5.dp)
                    )
                }
            }
        }
    }
}

/**
 * Error page body, fixed at 250dp tall. The title is always shown, and the subtitle appears below
 * it only when it is non-null, with the default margin between them and the group centred
 * vertically.
 */
@Composable
fun MarketPageDisplayItem.Error.marketPagerWidgetErrorScreen() {
    Column(
        modifier = Modifier.fillMaxWidth().height(250.dp).testTag("market page error"),
        verticalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommonTextGroupComponent(
            data = title
        )
        subTitle?.let {
            CommonTextGroupComponent(
                data = it
            )
        }
    }
}

/**
 * Loading page body, the same 250dp tall as the error body, so the pager height stays the same
 * when a page moves between loading and error.
 */
@Composable
fun marketPagerWidgetLoadingScreen() {
    Column(
        modifier = Modifier.fillMaxWidth().height(250.dp).testTag("market page loader"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}
