/*
 * Renders one betslip card as a lazy list item, picking a view by the card's subtype. It first
 * builds one shared modifier. Cards at or before the first bet get a SliderLayoutCallback for
 * global positioning, built from the index, an 8f spacing, the tracker and the density. Every card
 * gets spring fade and placement animations. The custom, parlay and straight branches attach that
 * modifier. The bet and my-bets branches draw nothing, so neither the reporting nor the animation
 * applies to them.
 */
package com.welbezo.android.betslip.components

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipCard
import com.welbezo.shared.ui.layouts.ColumnComponent
import org.chromium.support_lib_boundary.util.UtilityHelpers
import org.chromium.support_lib_boundary.util.straightBetCard

/**
 * The whole list plus an index is passed in, so the card is looked up here rather than handed over
 * directly.
 */
@Composable
internal fun LazyItemScope.BetslipCardItemContent(
    items: List<BetslipCard>,
    index: Int,
    indexOfFirstBet: Int,
    peekSizeCoordinator: TotalWidthTracker,
    density: Density,
    actionProcessor: (ActionInput) -> Unit
) {
    val card = items[index]
    // Cards up to the first bet report their size to the peek size tracker
    val itemModifier = Modifier
        .let {
            // The comparison is inclusive. With the first bet at index 2, cards 0, 1 and 2 report.
            // With no bet the caller passes 0, so only the first card reports.
            if (index <= indexOfFirstBet) {
                // This fires after each placement, so the tracker gets fresh values whenever the
                // card resizes or moves.
                it.onGloballyPositioned(
                    SliderLayoutCallback(
                        index,
                        8f, // the cards' spacing (BetslipCardsKt's CARD_SPACING, 8dp), counted once before the first card
                        peekSizeCoordinator,
                        density
                    ) as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit
                )
            } else it
        }
        .animateItem(
            fadeInSpec = spring(stiffness = Spring.StiffnessMediumLow),
            placementSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            fadeOutSpec = spring(stiffness = Spring.StiffnessMediumLow)
        )
    // itemModifier takes effect only in branches that pass it on.
    when (card) {
        is BetslipCard.BetCard -> Unit
        is BetslipCard.CustomCard -> ColumnComponent(
            modifier = Modifier.let {
                // With a fixedHeight of 120 the column is exactly 120.dp tall. With null only the
                // width is fixed and the content decides the height.
                card.fixedHeight?.let { h ->
                    it
                        .height(h.dp)
                        .fillMaxWidth(fraction = 1f)
                } ?: run {
                    it.fillMaxWidth(fraction = 1f)
                }
            }.then(itemModifier),
            data = card.baseViewData,
            onAction = actionProcessor
        )

        is BetslipCard.MyBetsCard -> Unit
        is BetslipCard.ParlayBetCard -> ParlayBetCardView(
            card.data,
            actionProcessor as (Any?) -> Unit,
            itemModifier
        )

        is BetslipCard.StraightBetCard -> {
            // The action handler is widened to (Any?) -> Unit for this call, and the shared
            // modifier keeps the card's animation and reporting.
            UtilityHelpers.straightBetCard(
                card.data,
                actionProcessor as (Any?) -> Unit,
                itemModifier
            )
        }
    }
}
