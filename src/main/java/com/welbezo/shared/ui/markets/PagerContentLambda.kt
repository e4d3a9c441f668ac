/*
 * Builds the body of one pager page from a list of market display items and the callbacks the
 * widget passes in. The constructor captures the list and the callbacks once. invoke, an extension
 * on PagerScope, is then called with a page index, looks up the item and chooses error, loading,
 * table or move-the-line content according to the item's kind. An index past the end of the list
 * gives an empty column.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

// Content of a single page of the market page pager.
internal class PagerContentLambda(
    private val marketPageDisplayDisplayItems: List<MarketPageDisplayItem>,
    private val onSeeAllClicked: () -> Unit,
    private val toggleSelection: (String) -> Unit,
    private val betBoxTappedAction: (String) -> Unit,
    private val itemSelected: (ScreenInputAction) -> Unit
) {
    @Composable
    fun PagerScope.invoke(
        cardIndex: Int
    ) {
        // getOrNull returns null for an index outside the list, for example index 3 with three
        // items, so that case falls to the empty branch instead of throwing.
        val displayItem = marketPageDisplayDisplayItems.getOrNull(cardIndex)

        // animateContentSize animates height changes when a page's content changes kind, for
        // example from the loading body to a market table.
        Column(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
        ) {
            when (displayItem) {
                is MarketPageDisplayItem.Error -> displayItem.marketPagerWidgetErrorScreen()

                is MarketPageDisplayItem.Loading -> marketPagerWidgetLoadingScreen()

                is MarketPageDisplayItem.MarketPage -> displayItem.title?.let {
                    // The title row appears only when the market page has a title, and it shows
                    // just the first text group, restyled to P2. A title with no groups gives an
                    // empty row.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        it.groups.firstOrNull()?.let { data ->
                            data.text.copy(typography = Typography.P2).run {
                                CommonTextItemComponent(
                                    data = this,
                                    modifier = Modifier.testTag(tag = "market page display item")
                                )
                            }
                        }
                    }
                }.also {
                    // also is chained without a safe call, so the table is drawn even when title
                    // is null and the let above returned null. Only the see-all and toggle
                    // callbacks are wrapped; the bet-box and action callbacks are passed directly.
                    TableBetDisplayComponent(
                        item = displayItem.table,
                        id = displayItem.id,
                        modifier = Modifier.testTag("table bet display"),
                        onSeeAllClicked = {
                            onSeeAllClicked.invoke()
                        },
                        toggleBetslipMarketSelection = {
                            toggleSelection.invoke(it)
                        },
                        onSelectionId = betBoxTappedAction,
                        onAction = itemSelected
                    )
                }

                is MarketPageDisplayItem.MarketPageWithMoveTheLine -> {
                    // With more than one item the box is fixed at the default market height and
                    // its content is centred inside it. A lone item wraps its content instead.
                    Box(
                        modifier = if (marketPageDisplayDisplayItems.size <= 1) Modifier.wrapContentHeight() else Modifier.height(
                            defaultMarketPageDisplayHeight
                        ),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Only selection toggling and item actions reach the move-the-line
                        // component; see-all and bet-box taps are not passed to it.
                        MoveTheLineDisplayComponent(
                            viewData = displayItem.moveTheLine,
                            toggleBetslipMarketSelection = {
                                toggleSelection.invoke(it)
                            },
                            itemSelected = itemSelected
                        )
                    }
                }

                // A missing item draws nothing, leaving the animated column empty.
                null -> Unit
            }
        }
    }
}
