/*
 * Renders a market whose bet row changes with a slider. The current slider index picks a slider
 * item, whose dataIndex selects one entry from either rows or sliderRows, depending on a feature
 * flag. Slider index, slider progress and selected line value are remembered state that
 * MarketSliderComponent updates through callbacks. Each recomposition resolves the row again from
 * the current index, retrying with a fallback index when the lookup fails. A clickable footer
 * reports an action and toggles an animated panel, which shows a table when listDisplay is a
 * TableDisplay.
 */
package com.welbezo.shared.ui.markets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.utils.Spacer

@Composable
fun MoveTheLineDisplayComponent(
    viewData: MarketDisplay.MoveTheLineDisplay,
    modifier: Modifier = Modifier,
    showFooter: Boolean = true,
    toggleBetslipMarketSelection: (marketId: String) -> Unit,
    itemSelected: (action: ScreenInputAction) -> Unit,
) {
    // Remembered without keys, so these values come from the first viewData only; a later viewData
    // with a different initialIndex does not reset them.
    var sliderIndex by remember { mutableIntStateOf(viewData.slider.initialIndex) }
    // Held apart from sliderIndex. The two are set together only by the fallbacks below; otherwise
    // each changes through its own slider callback.
    var sliderProgress by remember { mutableFloatStateOf(viewData.slider.initialIndex.toFloat()) }
    // Null when initialIndex falls outside sliderItems.
    var selectedValue by remember { mutableStateOf(viewData.slider.sliderItems.getOrNull(sliderIndex)?.itemValue) }
    var footerExpanded by remember { mutableStateOf(false) }
    // The flag is read once, on first composition, and then holds for as long as this composable
    // stays in composition.
    var animatableBetBoxesEnabled by remember { mutableStateOf(FeatureFlagsInteractor.get().featureFlags.marketSliderDisplayConfig.animatableBetBoxesEnabled) }

    Column(modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth()) {
            // Each link in the chain (slider item, its dataIndex, then the entry in rows or
            // sliderRows) can be missing, and any gap yields null.
            var selectedRow = viewData.slider.sliderItems.getOrNull(sliderIndex)?.dataIndex
                ?.run(viewData.rows::getOrNull)
            var selectedSliderRow = viewData.slider.sliderItems.getOrNull(sliderIndex)?.dataIndex
                ?.run(viewData.sliderRows::getOrNull)

            // The fallback clamps an index past maxIndex to maxIndex and otherwise resets to
            // initialIndex. For example, with maxIndex 4, index 6 becomes 4, while index 2 with no
            // row becomes initialIndex. State is only rewritten when the new index resolves to a
            // row; otherwise nothing is drawn for the row. Writing state here, during composition,
            // schedules another recomposition.
            if (selectedRow == null && animatableBetBoxesEnabled == false) {
                // check the initialIndex as a fallback
                val newIndex = if (sliderIndex > viewData.slider.maxIndex) {
                    viewData.slider.maxIndex
                } else {
                    viewData.slider.initialIndex
                }

                val newSelectedRow = viewData.slider.sliderItems.getOrNull(newIndex)?.dataIndex
                    ?.run(viewData.rows::getOrNull)

                if (newSelectedRow != null) {
                    selectedRow = newSelectedRow
                    sliderIndex = newIndex
                    sliderProgress = newIndex.toFloat()
                    selectedValue = viewData.slider.sliderItems.getOrNull(newIndex)?.itemValue
                }
            }

            // The same fallback, checked against sliderRows for the animated bet boxes.
            if(selectedSliderRow == null && animatableBetBoxesEnabled == true) {
                // check the initialIndex as a fallback
               val newIndex = if (sliderIndex > viewData.slider.maxIndex) {
                viewData.slider.maxIndex
               } else {
                   viewData.slider.initialIndex
               }

                val newSelectedSliderRow =
                    viewData.slider.sliderItems.getOrNull(newIndex)?.dataIndex
                        ?.run(viewData.sliderRows::getOrNull)
                if (newSelectedSliderRow != null) {
                    selectedSliderRow = newSelectedSliderRow
                    sliderIndex = newIndex
                    sliderProgress = newIndex.toFloat()
                    selectedValue = viewData.slider.sliderItems.getOrNull(newIndex)?.itemValue
                }
            }
            viewData.title?.let {
                CommonTextGroupRowComponent(it)
                Spacer(4.dp)
            }
            // The flag picks the renderer. SliderTableBetCreator also receives sliderIndex;
            // TableBetCreator does not. In both cases the title column is capped at a 0.25 width
            // ratio, and there is one bet box per selection in the resolved row.
            if(animatableBetBoxesEnabled == true)
            {
                if (selectedSliderRow != null) {
                    Spacer(4.dp)
                    val columns = selectedSliderRow.selections.size
                    val rows = selectedSliderRow.asList()
                    val maxWidthRatio = 0.25f
                    SliderTableBetCreator(rows = rows,
                        maxWidthRatio = maxWidthRatio,
                        columns = columns,
                        selectedIndex = sliderIndex,
                        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                        itemSelected = itemSelected)

                }


            }
            else {
                if (selectedRow != null) {
                    Spacer(4.dp)
                    val columns = selectedRow.selections.size
                    val rows = selectedRow.asList()
                    val maxWidthRatio = 0.25f

                    TableBetCreator(titlePercentSize = maxWidthRatio,
                        numberOfBetBoxes = columns,
                        tableRows = rows,
                        toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                        onAction = itemSelected)
                }
            }
            Spacer(4.dp)
            // Each callback writes back into the remembered state. The next recomposition then
            // resolves the row for the new index.
            MarketSliderComponent(
                viewData = viewData.slider,
                selectedIndex = sliderIndex,
                sliderValue = sliderProgress,
                currentLineValue = selectedValue,
                updateCurrentIndexCallback = { sliderIndex = it },
                updateCurrentLineValue = { selectedValue = it },
                updateSliderPosition = {
                    sliderProgress = it
                },
                actionCallback = itemSelected
            )
        }

        if (showFooter) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                Spacer(8.dp)
                val footer = if (footerExpanded) viewData.expandedFooter.textGroup else viewData.collapsedFooter.textGroup
                CommonTextGroupComponent(
                    footer,
                    modifier = Modifier.clickable {
                        // The action is chosen from the state before the toggle. A click on the
                        // collapsed footer sends collapsedFooter.action and then expands the
                        // panel.
                        if(footerExpanded) itemSelected(viewData.expandedFooter.action) else itemSelected(viewData.collapsedFooter.action)
                        footerExpanded = !footerExpanded
                    }
                )
            }
        }
        // Visible only while footerExpanded. On exit it fades linearly and shrinks, each over 100
        // ms.
        AnimatedVisibility(
            footerExpanded,
            enter = fadeIn() + expandVertically(),
            exit = fadeOut(tween(100, easing = LinearEasing)) + shrinkVertically(tween(100))
        ) {
            val listDisplay = viewData.listDisplay

            // Any other listDisplay type leaves the expanded area empty.
            if(listDisplay is MarketDisplay.TableDisplay)
            {
                Spacer(8.dp)
                TableBetDisplayComponent(listDisplay.table,
                    Arrangement.Center,
                    onSeeAllClicked = {},
                    toggleBetslipMarketSelection = toggleBetslipMarketSelection,
                    onAction = itemSelected
                )
            }
        }
    }
}
