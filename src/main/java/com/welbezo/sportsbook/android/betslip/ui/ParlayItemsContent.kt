/*
 * Renders one parlay entry of a lazy betslip list. Given the item scope and a position, it looks
 * up the item, adds a top gap and builds a rounded, bordered card modifier that animates placement
 * changes. It then builds the click, dismiss, focus and removal handlers from the shared list
 * state, focus manager, coroutine scope and mutable states. These handlers and the constructor's
 * callbacks all go to BetslipComposables.ParlayItem. The index must be valid for items, and it is
 * also bound into several handlers along with listState.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslipparlay.model.ParlayItemViewData
import com.welbezo.sportsbook.android.theme.CardBackground
import com.welbezo.sportsbook.android.theme.cardBorder
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the list data, shared UI state and callbacks once, so a single instance can render any
 * index of items.
 */
internal class ParlayItemsContent(
    private val items: List<ParlayItemViewData>,
    private val listState: LazyListState,
    private val focusManager: FocusManager,
    private val toWinFocused: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val openFreeBetsScreen: (String) -> Unit,
    private val navigateToFanCashConvert: () -> Unit,
    private val removeOffer: (Offer, ParlayItemViewData) -> Unit,
    private val notificationClicked: (Int) -> Unit,
    private val showHideParlayDetailsClicked: (Boolean) -> Unit,
    private val handleBetAction: (BetslipOfferAction) -> Unit,
    private val handleAdditionalBetAction: (BetslipAction) -> Unit,
    private val showApplyToAllStraights: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Throws if index is outside items, so the lazy list must be sized from this same list.
        val item: ParlayItemViewData = items[index]
        Column(Modifier.fillMaxWidth()) {
            // The first item gets more space above it than the following ones
            if (index > 0) {
                Spacer(Modifier.height(8.dp))
            } else {
                Spacer(Modifier.height(16.dp))
            }
            // animateItem is only available inside LazyItemScope, which is why the modifier is
            // built with itemScope as the receiver.
            val modifier = with(itemScope) {
                Modifier
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(BorderStroke(1.dp, MaterialTheme.colors.cardBorder))
                    .background(CardBackground)
                    .animateItem()
            }
            val fancashBanner: FanCashConvertBanner? = item.fancashBanner
            val coroutineScope = rememberCoroutineScope()
            // Not wrapped in remember, so a new handler bound to this item's index is created on
            // every recomposition.
            val onItemClick: () -> Unit = DelayedScrollCoroutine(coroutineScope, listState, index)
            val itemHandler = remember { ParlayItemHandler }
            // Kept across recompositions and rebuilt only when focusManager changes.
            val onDismiss: () -> Unit = remember(focusManager) { FocusRequestAction(focusManager, 0) }
            // The keys include index, so a card that moves to another position gets a new handler
            // bound to its new index.
            val onFocus: (Boolean) -> Unit = remember(toWinFocused, scope, listState, index) {
                ToggleCollapseHandler(toWinFocused, scope, listState, index, 0)
            }
            val onRemove: (Boolean) -> Unit = remember(showApplyToAllStraights) {
                MutableStateSetter(showApplyToAllStraights, 0)
            }
            // The arguments are positional, so their order must match ParlayItem's parameters; for
            // example, the dismiss handler comes before the click handler.
            BetslipComposables.ParlayItem(
                modifier,
                item,
                listState,
                index,
                fancashBanner,
                itemHandler,
                onDismiss,
                onItemClick,
                onFocus,
                openFreeBetsScreen,
                navigateToFanCashConvert,
                removeOffer,
                notificationClicked,
                showHideParlayDetailsClicked,
                handleBetAction,
                handleAdditionalBetAction,
                onRemove,
            )
        }
    }
}
