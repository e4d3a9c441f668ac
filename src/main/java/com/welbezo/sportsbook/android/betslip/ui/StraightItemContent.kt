/*
 * Draws one straight bet as a bordered, rounded card inside a lazy list and routes the row's
 * events into state holders and callbacks supplied by the caller. Row callbacks write focus,
 * to-win and apply-to-all state straight into those holders, so the caller sees each change on its
 * next recomposition. Because straights come after parlays in the same list, every index passed to
 * the row or used for scrolling is shifted by the parlay count.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.sportsbook.android.theme.CardBackground
import com.welbezo.sportsbook.android.theme.cardBorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ExperimentalFoundationApi opt-in covers animateItemPlacement, which is only reachable
 * through the LazyItemScope receiver.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.StraightItemContent(
    index: Int,
    items: List<StraightItemViewData>,
    parlays: List<*>,
    applyToAllStraightsEnabled: MutableState<Boolean>,
    listState: LazyListState,
    focusManager: FocusManager,
    toWinFocused: MutableState<String?>,
    scope: CoroutineScope,
    updateFocusInputID: MutableState<String>,
    updateFocusSelectionID: MutableState<String>,
    updateFocusValue: MutableState<String?>,
    openFreeBetsScreen: (String) -> Unit,
    removeOffer: (String, String) -> Unit,
    notificationClicked: (String) -> Unit,
    navigateToFanCashConvert: () -> Unit,
    handleBetAction: (String) -> Unit,
    handleAdditionalBetAction: (StraightItemViewData) -> Unit,
    showApplyToAllStraights: MutableState<Boolean>,
) {
    // The index must lie within items, because plain list indexing throws
    // IndexOutOfBoundsException otherwise.
    val data = items[index]
    Column(modifier = Modifier.fillMaxWidth()) {
        // The first card gets a 16 dp top gap, while later cards are spaced 8 dp apart.
        if (index > 0) Spacer(modifier = Modifier.height(8.dp)) else Spacer(modifier = Modifier.height(16.dp))
        // The clip comes before the border and background so that both follow the 5 dp rounded
        // corners. With 3 parlays, straight 0 is passed and scrolled to as list position 3. The
        // submit callback clears the focused input id and selection id to empty strings and the
        // value to null, and it turns apply-to-all off.
        StraightItemRow(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(RoundedCornerShape(5.dp))
                .border(BorderStroke(1.dp, MaterialTheme.colors.cardBorder))
                .background(CardBackground)
                .animateItemPlacement(animationSpec = spring(stiffness = 200f)),
            data = data,
            listState = listState,
            // Straights are listed after the parlays
            index = index + if (parlays.isNotEmpty()) parlays.size else 0,
            selectionId = { data.selectionId },
            clearFocus = { focusManager.clearFocus() },
            toggle = { toWinId ->
                if (toWinId == toWinFocused.value) {
                    // Tapping the to-win field that already holds focus releases it, so the toggle
                    // alternates between focused and cleared.
                    toWinFocused.value = null
                } else {
                    // A different id replaces the previous one, so at most one to-win field is
                    // tracked as focused at a time.
                    toWinFocused.value = toWinId
                    // The scroll runs only when a new field gains focus, not when focus is
                    // cleared. It uses the straight index shifted by the parlay count.
                    scope.launch { listState.animateScrollToItem(index + if (parlays.isNotEmpty()) parlays.size else 0) }
                }
            },
            applyToAllEnabledAtScrollTime = applyToAllStraightsEnabled.value,
            updateFocus = { inputId, selectionId, value ->
                updateFocusInputID.value = inputId
                updateFocusSelectionID.value = selectionId
                updateFocusValue.value = value
            },
            openFreeBetsScreen = openFreeBetsScreen,
            removeOffer = removeOffer,
            notificationClicked = notificationClicked,
            submit = {
                updateFocusInputID.value = ""
                updateFocusSelectionID.value = ""
                updateFocusValue.value = null
                applyToAllStraightsEnabled.value = false
            },
            navigateToFanCashConvert = navigateToFanCashConvert,
            handleBetAction = handleBetAction,
            handleAdditionalBetAction = handleAdditionalBetAction,
            showApplyToAll = { showApplyToAllStraights.value = it },
        )
    }
}
