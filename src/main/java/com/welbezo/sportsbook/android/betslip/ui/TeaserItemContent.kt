/*
 * Renders one row of a lazy teaser betslip list, picked by the type of the item at the given
 * index: a full teaser card, an empty-state message, or a section divider. The class captures
 * every callback and shared state the rows need, so a lazy list can call invoke once per index.
 * The card draws the header leg, a horizontal row of teaser points, optional offers and
 * notification, the legs list and the stake section. Stake events are wired back into the shared
 * states toWinFocused, showApplyToAllStraights, modalViewData and listState.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.work.impl.b
import com.welbezo.sportsbook.android.auth.screens.AuthScreenEffectLambda
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.TeaserDisplayItem
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Constructor arguments are captured once. The MutableState fields are written by the row
 * callbacks, so whoever created this instance sees the same values.
 */
internal class TeaserItemContent(
    private val items: List<TeaserDisplayItem>,
    private val footerHeight: () -> Dp,
    private val modalViewData: MutableState<ModalViewData?>,
    private val onTeaserPointSelected: (ButtonViewData) -> Unit,
    private val onToggleTeaserLeg: (ParlayLegViewData) -> Unit,
    private val focusManager: FocusManager,
    private val toWinFocused: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val openFreeBetsScreen: (String) -> Unit,
    private val removeOffer: (String, BetAdditionalAction) -> Unit,
    private val handleBetAction: (BetAdditionalAction) -> Unit,
    private val handleAdditionalBetAction: (BetAdditionalAction) -> Unit,
    private val showApplyToAllStraights: MutableState<Boolean>,
    private val pageHeight: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or the lookup throws. Because when is used as a
        // statement, an item that matches no branch draws nothing.
        when (val item = items[index]) {
            is TeaserDisplayItem.TeaserTableViewData -> {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val teaserSchedule = item.teaser.teaserSchedule
                    Spacer(modifier = Modifier.height(16.dp))
                    BetLegItem(
                        data = item.teaser.headerLeg,
                        onClick = remember(modalViewData) {
                            { modalViewData.value = it }
                        },
                    )

                    // The points row keeps its own scroll state, separate from the outer
                    // listState.
                    val teaserScheduleState = rememberLazyListState()
                    // This is rebuilt only when the schedule or the point-selection callback
                    // changes, so the LazyRow content stays stable between recompositions.
                    val content = remember(teaserSchedule, onTeaserPointSelected) {
                        AuthScreenEffectLambda(2, teaserSchedule, onTeaserPointSelected)
                    }
                    LazyRow(
                        modifier = Modifier.padding(vertical = 24.dp),
                        state = teaserScheduleState,
                        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
                        content = content,
                    )
                    // Offers and notification are both optional. A null value skips that block,
                    // including the spacer that follows the notification.
                    item.teaser.offers?.let {
                        BetslipOfferViews.renderOffers(
                            viewData = it,
                            handleBetAction = handleBetAction
                        )
                    }
                    item.teaser.notification?.let {
                        CommonNotificationBoxComponent(it)
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    val contentProvider = item.teaser.legs
                    // With no keys, the same object is reused for as long as this composition slot
                    // lives, as with the id-click handler below.
                    val onToggleItem = remember {
                        BetLegSelectionToggle
                    }
                    val onToggle = remember(onToggleTeaserLeg) {
                        // This is keyed on onToggleTeaserLeg, so a new callback from the caller
                        // replaces the wrapper instead of leaving a stale one in place.
                        ActionForwarder(onToggleTeaserLeg, 0)
                    }
                    val onIdClick = remember {
                        NoOpStringConsumer
                    }

                    b(
                        viewData = contentProvider,
                        needsNumber = true,
                        onToggleItem = onToggleItem,
                        onToggle = onToggle,
                        onIdClick = onIdClick,
                    )
                    val id = item.teaser.id
                    val stakeContainer = item.teaser.stakeContainer
                    val leftAction = item.teaser.leftAction
                    val rightAction = item.teaser.rightAction
                    // This is remembered per focusManager, so BetslipSelectionContent receives a
                    // stable clear-focus callback.
                    val onFocusCleared = remember(focusManager) {
                        {
                            focusManager.clearFocus()
                            Unit
                        }
                    }
                    // This records the to-win focus flag and, for either value, launches
                    // DelayedScrollCoroutine2 with listState and this row's index. The index is a
                    // key, so a slot reused at another position targets its new index.
                    val onToggleCollapse =
                        remember(toWinFocused, scope, listState, index) {
                        { focused: Boolean ->
                            toWinFocused.value = focused
                            // The coroutine is launched in the outer scope, so the callback
                            // returns at once and the scroll is not tied to this call.
                            scope.launch {
                                DelayedScrollCoroutine2(listState, index)
                            }
                            Unit
                        }
                    }
                    // This stores the visibility reported by the stake input in
                    // showApplyToAllStraights, where any reader of that shared state sees it.
                    val onUpdateApplyToAllCheckboxVisibility =
                        remember(showApplyToAllStraights) {
                            { visible: Boolean ->
                                showApplyToAllStraights.value = visible
                                Unit
                            }
                        }
                    // The stake section also receives listState and the row index, so it can refer
                    // to its own position in the outer list.
                    BetslipSelectionContent(
                        id = id,
                        stakeContainer = stakeContainer,
                        leftAction = leftAction,
                        rightAction = rightAction,
                        clearFocus = onFocusCleared,
                        toggleCollapse = onToggleCollapse,
                        listState = listState,
                        itemIndex = index,
                        openFreeBetsScreen = openFreeBetsScreen,
                        removeOffer = removeOffer,
                        handleBetAction = handleBetAction,
                        handleAdditionalBetAction = handleAdditionalBetAction,
                        onUpdateApplyToAllCheckboxVisibility = onUpdateApplyToAllCheckboxVisibility
                    )
                }
            }

            is TeaserDisplayItem.Empty -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pageHeight.value - footerHeight())
                        .padding(horizontal = 62.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = item.primary,
                        color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                        style = AppTypography.displaySmallStyle,
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = item.secondary,
                        modifier = Modifier.padding(top = 16.dp),
                        color = AppTheme.getOnSurfaceColor(MaterialTheme.colors),
                        style = AppTypography.labelSmallStyle,
                        textAlign = TextAlign.Center
                    )
                }
            }

            is TeaserDisplayItem.DividerItem -> {
                // Equal 40.dp spacers place the section title in the middle of 80.dp of fixed
                // vertical padding.
                Spacer(modifier = Modifier.height(40.dp))
                BetslipComposables.SectionTitle()
                Spacer(modifier = Modifier.height(40.dp))
            }
        }
    }
}
