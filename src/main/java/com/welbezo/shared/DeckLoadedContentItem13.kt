package com.welbezo.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.core.cards.ContentCardAnalytics
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.modifiers.anchorCardTracking
import com.welbezo.shared.ui.components.modifiers.cardTrackingModifier
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.markets.MoveTheLineDisplayComponent
import com.welbezo.shared.ui.markets.TableBetDisplayComponent

/**
 * Renders one market-table card in the deck list. `index` is the card's position, and it keys both
 * its slot in `calculatedHeights` and the anchor tracking.
 */
internal class DeckLoadedContentItem13(
    private val card: CardsViewData,
    private val index: Int,
    private val isScrolling: Boolean,
    private val itemSelected: (ScreenInputAction) -> Unit,
    private val isPageAnAllowedLocation: Boolean,
    private val cardVisibilityChange: (ContentCardAnalytics, Boolean) -> Unit,
    private val toggleBetslipMarketSelection: (String) -> Unit,
    private val calculatedHeights: SnapshotStateList<Int?>,
    private val coordinatesDelegate: MutableState<LayoutCoordinates?>,
    private val anchorListCardHeightDelegate: MutableIntState,
) {
    /**
     * `itemScope` is accepted to match the other deck items but is not read here.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The cast throws ClassCastException unless `card` is a MarketTable, so this item must
        // only be built for MarketTable cards. Display kinds other than the two handled here
        // render nothing.
        when (val marketDisplay = (card as CardsViewData.MarketTable).marketDisplay) {
            is MarketDisplay.TableDisplay -> {
                // This 16dp gap and the one after the table frame the table block, and the divider
                // sits below the second gap.
                Spacer(modifier = Modifier.height(16.dp))
                // A null title or null group list shows no header. Otherwise each group gets its
                // own row, capped at two lines.
                marketDisplay.title?.groups?.forEach { group ->
                    CommonTextGroupComponent(
                        group,
                        Modifier
                            .withHorizontalPadding()
                            .padding(0.dp, 0.dp, 0.dp, 4.dp)
                            .testTag("market table card"),
                        maxLines = 2,
                        minLines = 1,
                    )
                }

                // Only the table carries the height record, anchor tracking and visibility
                // analytics. Coordinates and the anchor height are read during composition, so a
                // change to either recomposes this item.
                TableBetDisplayComponent(
                    data = marketDisplay.table,
                    modifier = Modifier
                        .withHorizontalPadding()
                        .withCalculatedHeight(
                            calculatedHeights = calculatedHeights,
                            index = index,
                        )
                        .anchorCardTracking(
                            coordinates = coordinatesDelegate.value,
                            anchorListCardHeight = anchorListCardHeightDelegate.intValue,
                            isScrolling = isScrolling,
                            index = index,
                            itemSelected = itemSelected,
                            topCardAction = card.topCardAction,
                        )
                        .cardTrackingModifier(
                            card = card,
                            isPageAnAllowedLocation = isPageAnAllowedLocation,
                            coordinates = coordinatesDelegate.value,
                            analyticsToLog = cardVisibilityChange,
                        )
                        .testTag("bet display table"),
                    arrangement = Arrangement.Center,
                    seeAllSelected = { _: String ->
                        (card as CardsViewData.MarketTable).seeAllAction?.let { itemSelected(it) }
                    },
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    itemSelected = itemSelected,
                )

                // Closing gap, placed before the divider so the divider is not flush against the
                // table.
                Spacer(modifier = Modifier.height(16.dp))
                Divider(
                    modifier = Modifier.withHorizontalPadding(),
                    color = MaterialTheme.colors.neutral5,
                )
            }

            is MarketDisplay.MoveTheLineDisplay -> {
                // With no title, the line component starts at the top with no header row.
                marketDisplay.title?.let {
                    CommonTextGroupRowComponent(
                        textGroupRow = it,
                        modifier =
                            Modifier
                                .withHorizontalPadding()
                                .padding(0.dp, 0.dp, 0.dp, 4.dp)
                                .testTag("market table card"),
                    )
                }
                // This branch adds no spacers, no divider and no height or tracking modifiers,
                // unlike the table branch.
                MoveTheLineDisplayComponent(
                    moveTheLineDisplay =
                        marketDisplay,
                    modifier =
                        Modifier.withHorizontalPadding(),
                    toggleBetslipMarketSelection =
                        toggleBetslipMarketSelection,
                    itemSelected = itemSelected,
                )
            }
            else -> { }
        }
    }
}
