/*
 * Builds a quick-bet bottom sheet from a single QuickBetViewData. QuickBetSheet stacks a header,
 * the bet details, optional offers, the left/right action row, optional notifications, the stake
 * row and the wager button. Most user input travels up through the sheet's callbacks.
 * QuickBetItemRow and QuickBetActions also fetch a BetslipInteractor with
 * DefaultBetslipInteractor.get() and call it directly for modal buttons, presets, wager clearing
 * and focus changes. UI-only state, such as which modal is open and which stake input is selected,
 * lives in remember slots, so it persists across recompositions and starts over when the
 * composable re-enters composition.
 */
package com.welbezo.sportsbook.android.betslip.ui

import _COROUTINE.b
import androidx.camera.core.impl.utils.executor.h
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.AdditionalBetAction
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.QuickBetViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.betslip.interactor.DefaultBetslipInteractor
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CircledTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.composeable.BetAdditionalActionComponent
import com.welbezo.sportsbook.android.composeable.FanCashActionText
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTypography
import kotlinx.coroutines.launch
import lib.android.paypal.com.magnessdk.filesystem.a
import okhttp3.internal.platform.d
import org.altbeacon.beacon.service.i

/**
 * Shows an item's left action in a weighted box and its right action in a box sized to its
 * content. On the left, a FanCash action opens a modal inside this row and fires no outer
 * callback. Toggle-all and show-all go to onAdditionalActionClick. Any other type calls
 * onActionClick, then removeOffer, then onActionHandled, in that order. QuickBetSheet does not
 * pass onActionHandled, so from there the third call is the empty default.
 */
@Composable
fun QuickBetItemRow(
    modifier: Modifier,
    item: QuickBetViewData,
    onActionClick: (AdditionalBetAction) -> Unit,
    removeOffer: (QuickBetViewData, BetAdditionalAction) -> Unit,
    onActionHandled: (BetAdditionalAction) -> Unit = {},
    onAdditionalActionClick: (AdditionalBetAction) -> Unit
) {
    // remember keeps one interactor per composition of this row instead of calling get() on every
    // recomposition.
    val interactor: BetslipInteractor = remember { DefaultBetslipInteractor.get() }
    // Shows the left-action modal
    var showModal by remember { mutableStateOf(false) }
    // Shows the right-side FanCash modal
    var showRightModal by remember { mutableStateOf(false) }
    // The left modal is drawn only while this is non-null and showModal is true. Dismissing clears
    // both. A button click clears only showModal, so the old data stays until the next FanCash
    // click overwrites it.
    var modalViewData by remember { mutableStateOf<ModalViewData?>(null) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the left side all width not taken by the right box, and the end padding
        // keeps an 8dp gap between them. With no left action the box is empty but still takes that
        // width.
        Box(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
        ) {
            modalViewData?.let { value ->
                if (showModal) {
                    // A button click hands the modal data and the clicked button to the interactor
                    // before hiding the modal.
                    CommonModalComponent(
                        value,
                        {
                            interactor.onModalButtonClick(value, it)
                            showModal = false
                        },
                        onDismiss = {
                            showModal = false
                            modalViewData = null
                        }
                    )
                }
            }
            item.leftAction?.let { leftAction ->
                BetAdditionalActionComponent(
                    action = leftAction,
                    iconTint = MaterialTheme.colors.onSurface,
                    hideRightIcon = true,
                    onClick = {
                        when (val actionType = leftAction.actionType) {
                            is AdditionalBetAction.FanCashBetAction -> {
                                // The modal content comes from the action itself, so no caller
                                // round trip is needed to open it.
                                modalViewData = actionType.modalViewData
                                showModal = true
                            }
                            is AdditionalBetAction.ToggleAllOffersVisibility,
                            is AdditionalBetAction.ShowAllOffersInFullBetslip -> onAdditionalActionClick(actionType)
                            else -> {
                                // The offer is removed only after the caller has been told about
                                // the action.
                                onActionClick(actionType)
                                removeOffer(item, leftAction)
                                onActionHandled(leftAction)
                            }
                        }
                    }
                )
            }
        }
        // Only FanCash, toggle-all and show-all actions draw anything here. Every other type, and
        // toggle-all or show-all without a title, leaves this box empty.
        Box {
            item.rightAction?.let { rightAction ->
                when (val actionType = rightAction.actionType) {
                    is AdditionalBetAction.FanCashBetAction -> {
                        // With no title, nothing is drawn that can set showRightModal, so this modal
                        // cannot open from the right side.
                        rightAction.title?.let { title ->
                            FanCashActionText(null, title.text.text) {
                                showRightModal = true
                            }
                        }
                        if (showRightModal) {
                            // Unlike the left side, this modal reads actionType.modalViewData
                            // directly and keeps no separate data state, so dismissing only flips
                            // the flag.
                            CommonModalComponent(
                                actionType.modalViewData,
                                {
                                    interactor.onModalButtonClick(actionType.modalViewData, it)
                                    showRightModal = false
                                },
                                onDismiss = { showRightModal = false }
                            )
                        }
                    }
                    is AdditionalBetAction.ToggleAllOffersVisibility,
                    is AdditionalBetAction.ShowAllOffersInFullBetslip -> {
                        // The whole text group is clickable and forwards the same action type that
                        // matched this branch.
                        rightAction.title?.let { title ->
                            CommonTextGroupComponent(
                                title,
                                Modifier.clickable { onAdditionalActionClick(rightAction.actionType) }
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * Lays out three preset buttons at weight 1 each and the wager input at weight 1.69. For example,
 * on a 360dp-wide row, 32dp of padding and three 8dp gaps leave 304dp: each button gets about
 * 64.8dp and the input about 109.6dp. selectedInput tracks the active input. A preset click or
 * clear sets it to NONE, while typing or gaining focus sets it to WAGER.
 */
@Composable
public fun QuickBetActions(
    item: QuickBetViewData,
    onStakeChange: (String) -> Unit
) {
    val interactor: BetslipInteractor = remember { DefaultBetslipInteractor.get() }
    var selectedInput by remember { mutableStateOf(StakeInputType.NONE) }
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The presets are always shown in left, middle, right order, and preset.isActive decides
        // whether each can be pressed. Clicks go straight to the interactor, not to any
        // QuickBetSheet callback.
        listOf(
            item.leftPreset,
            item.middlePreset,
            item.rightPreset
        ).forEach { preset ->
            QuickBetTextButton(
                modifier = Modifier
                    .weight(1f)
                    .height(48.dp),
                text = preset.primary,
                onClick = {
                    interactor.onPresetClick(preset)
                    selectedInput = StakeInputType.NONE
                },
                enabled = preset.isActive
            )
        }
        // This is a second scope alongside coroutineScope: focus work runs here and wager clearing
        // runs there. Both scopes are cancelled when this composable leaves composition.
        val wagerInputScope = rememberCoroutineScope()
        // onClear resets the selection, reports an empty stake to the caller and only then
        // launches interactor.clearWager(). onClick is deliberately empty, so selection changes
        // come only from value, clear and focus events.
        b.a(
            StakeInputType.WAGER,
            selectedInput,
            item.stakeContainer.wagerInputViewData,
            onClick = {},
            onValueChange = { value ->
                onStakeChange(value)
                selectedInput = StakeInputType.WAGER
            },
            onClear = {
                selectedInput = StakeInputType.NONE
                onStakeChange("")
                coroutineScope.launch { interactor.clearWager() }
            },
            onFocusChanged = { focused ->
                if (focused) {
                    // Losing focus does not reset the selection to NONE, but the interactor is
                    // told about focus changes in both directions.
                    selectedInput = StakeInputType.WAGER
                }
                wagerInputScope.launch { interactor.onWagerFocusChanged(item, focused) }
            },
            onDone = { focusManager.clearFocus() },
            modifier = Modifier.weight(1.69f)
        )
    }
}

/**
 * Places a trash icon that calls onCancel beside a column holding three parts. First comes the
 * selection title with the odds data passed to h.e. Next is either the parlay HTML summary or the
 * market name. Last is the optional metadata HTML.
 */
@Composable
public fun QuickBetDetails(
    item: QuickBetViewData,
    onCancel: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 8.dp,
                end = 16.dp
            )
    ) {
        // Padding comes after the fixed 16dp size, so the image is laid out in a 16×13dp area.
        // Because clickable comes last, it covers only that inner area. ContentScale.Inside keeps
        // the drawable from being scaled up.
        Image(
            painter = a.c0(R.drawable.ic_trash),
            contentDescription = i.I(R.string.delete),
            modifier = Modifier
                .height(16.dp)
                .width(16.dp)
                .padding(top = 3.dp)
                .clickable(onClick = onCancel),
            alignment = Alignment.Center,
            contentScale = ContentScale.Inside
        )
        d.m(8.dp)
        Column(verticalArrangement = Arrangement.SpaceBetween) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted row lets the title take the leftover width while the odds content
                // after it keeps its own size.
                Row(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.selectionTitle,
                        modifier = Modifier.animateContentSize(),
                        color = MaterialTheme.colors.onSurface,
                        style = AppTypography.title3
                    )
                }
                h.e(item.statusText, item.styledOdds, item.boostedOdds, item.odds, item.oddsState)
            }
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                // A parlay summary replaces the market name when present and may use up to four
                // lines. The market name is held to one ellipsized line.
                item.parlayHtmlSummary?.let { parlayHtmlSummary ->
                    i.i(
                        html = parlayHtmlSummary,
                        style = AppTypography.body1Strong,
                        color = MaterialTheme.colors.onSurface,
                        maxLines = 4,
                        overflow = TextOverflow.Ellipsis
                    )
                } ?: Text(
                    text = item.marketName,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.body1Strong
                )
            }
            // Metadata is shown only when present, in the secondary text color with a 2dp gap
            // above it.
            item.metaDataHtml?.let {
                i.i(
                    html = it,
                    style = AppTypography.body1Strong,
                    color = AppColors.textSecondary,
                    modifier = Modifier.padding(top = 2.dp),
                    maxLines = 4,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Pill-shaped button that sets only the enabled background and content colors (onSurface behind,
 * surface in front). Disabled colors keep the ButtonDefaults values. Zero content padding lets the
 * label use the full width of narrow weighted slots.
 */
@Composable
public fun QuickBetTextButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onSurface,
            contentColor = MaterialTheme.colors.surface
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Text(text = text)
    }
}

/**
 * Composes the full sheet and routes user input to the caller through the callback parameters.
 * Because clickable sits before the padding, taps anywhere in the padded column reach onClick.
 * onPresetClick feeds only the offers component. The stake presets in QuickBetActions use the
 * interactor instead.
 */
@Composable
public fun QuickBetSheet(
    item: QuickBetViewData,
    onClick: () -> Unit,
    onAmountChange: (ButtonViewData) -> Unit,
    onActionClick: (AdditionalBetAction) -> Unit,
    onCancel: () -> Unit,
    onClose: () -> Unit,
    removeOffer: (QuickBetViewData, BetAdditionalAction) -> Unit,
    onInfo: (NotificationBoxViewData) -> Unit,
    onStakeChange: (String) -> Unit,
    onPresetClick: (BetAdditionalAction) -> Unit,
    onAdditionalActionClick: (AdditionalBetAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(AppColors.sheetBackground)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = d.I(R.dimen.large_radius),
                    topEnd = d.I(R.dimen.large_radius)
                )
            )
            .clickable { onClick() }
            .padding(top = 8.dp, bottom = 16.dp)
    ) {
        // The drag handle is centered on its own, independent of the column's default start
        // alignment.
        BottomSheetDragHandle(Modifier.align(Alignment.CenterHorizontally))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bet count badge and the betslip title are grouped in a row sized to its
                // content, so SpaceBetween pushes the close button to the far end.
                CircledTextComponent(item.betCount)
                Text(
                    text = i.I(R.string.betslip),
                    modifier = Modifier.padding(start = 10.dp),
                    color = MaterialTheme.colors.onSurface,
                    style = AppTypography.title2
                )
            }
            IconButton(
                onClick = onClose,
                modifier = Modifier.size(17.dp)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.divider,
            thickness = 1.dp
        )
        QuickBetDetails(item = item, onCancel = onCancel)
        d.m(8.dp)
        // Offers appear only when the item has them, with 12dp side padding rather than the 16dp
        // used elsewhere.
        item.offers?.let { BetslipOffersComponent(it, Modifier.padding(horizontal = 12.dp), onPresetClick) }
        // onActionHandled is not passed, so QuickBetItemRow falls back to its empty default.
        QuickBetItemRow(
            modifier = Modifier.padding(horizontal = 16.dp),
            item = item,
            onActionClick = onActionClick,
            removeOffer = removeOffer,
            onAdditionalActionClick = onAdditionalActionClick,
        )
        d.m(16.dp)
        // Both notification boxes in this sheet send the clicked box's own view data to onInfo.
        item.betOfferNotificationBox?.let { betOfferNotificationBox ->
            CommonNotificationBoxComponent(
                componentViewData = betOfferNotificationBox,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 8.dp),
                onClick = { onInfo(betOfferNotificationBox) }
            )
        }
        QuickBetActions(item = item, onStakeChange = onStakeChange)
        if (item.notificationBox == null) {
            d.m(24.dp)
        } else {
            // Both animation specs are wrapped in remember, so the same spec objects are reused
            // across recompositions.
            AnimatedVisibility(
                visible = true,
                enter = remember { expandVertically(animationSpec = tween(durationMillis = 300, delayMillis = 200)) },
                exit = remember { shrinkVertically(animationSpec = snap(delayMillis = 200), targetHeight = { 0 }) }
            ) {
                item.notificationBox?.let { notificationBox ->
                    CommonNotificationBoxComponent(
                        componentViewData = notificationBox,
                        modifier = Modifier,
                        onClick = { onInfo(notificationBox) }
                    )
                }
            }
        }
        // With no wager button the sheet ends after the notification area. Otherwise, a click
        // hands the button's own view data to onAmountChange.
        item.wagerButton?.let { wagerButton ->
            CommonButtonViewDataComponent(
                componentViewData = wagerButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .height(48.dp),
                onClick = { onAmountChange(wagerButton) }
            )
        }
    }
}
