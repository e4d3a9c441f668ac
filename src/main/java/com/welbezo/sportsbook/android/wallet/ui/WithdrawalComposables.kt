/*
 * Draws the withdrawal selector screen in Jetpack Compose. A scrollable column shows the title,
 * the balances, the optional saved payments, the other payments and the optional refunds, and a
 * bottom-anchored overlay shows the screen-level notification. Each interaction becomes a
 * WithdrawalScreenInputActions value sent through the single onAction callback, while links in the
 * refund notification go to onLinkClicked. Both payment sections share WithdrawalItemsList, which
 * wraps an item in a swipe-to-delete box only when that item carries a remove action. Apart from
 * scroll state, all content comes from the WithdrawalScreenData passed in on each recomposition.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.domain.betslipv2.repo.SwipeToDeleteBox
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.HtmlTextAlignment
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.wallet.withdrawal.WithdrawalItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalRefundItemViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenInputActions
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.theme.notificationBoxBackground

/**
 * The opt-in is needed because FlowRow is part of the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WithdrawalScreenContent(
    screenData: WithdrawalScreenData,
    contentPadding: PaddingValues,
    onAction: (WithdrawalScreenInputActions) -> Unit,
    onLinkClicked: (LinkClick) -> Unit,
) {
    // Only the WithdrawalSelectorViewData variant draws anything, so any other
    // WithdrawalScreenData leaves this composable empty.
    if (screenData is WithdrawalScreenData.WithdrawalSelectorViewData) {
        // The Box stacks the scrolling column and the bottom-aligned overlay column, so the
        // overlay draws on top of the scrolled content.
        Box(
            modifier = Modifier
                .padding(contentPadding)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .fillMaxSize()
        ) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState()).fillMaxSize()) {
                CommonTextItemComponent(screenData.title)

                Spacer(modifier = Modifier.height(32.dp))

                // The balance row appears when at least one of the two balances is set; when both
                // are null, the row and its 32 dp gap are both skipped.
                if (screenData.cashBalance != null || screenData.withdrawableBalance != null) {
                    // With SpaceBetween, the balance entries spread across the width and wrap onto
                    // a new line, 4 dp below, when they don't fit on one.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(1f),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        WithdrawalBalanceRow(screenData, onAction)
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                }

                // saved payments

                screenData.savedPayments?.let { savedPayments ->
                    CommonTextGroupComponent(
                        savedPayments.title.title,
                        Modifier.padding(vertical = 4.dp).clickable { savedPayments.title.action?.let(onAction) },
                    )

                    savedPayments.subtitle?.let {
                        CommonTextItemComponent(it)
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The notification fades in, but the zero-millisecond exit tween makes it
                    // vanish with no visible fade-out.
                    AnimatedVisibility(
                        visible = savedPayments.notification != null,
                        enter = fadeIn(),
                        exit = fadeOut(animationSpec = tween(durationMillis = 0)),
                    ) {
                        // SavedPaymentsNotificationContent returns a function that is called here
                        // with the current AnimatedVisibilityScope as its argument.
                        SavedPaymentsNotificationContent(savedPayments)(this)
                    }

                    WithdrawalItemsList(data = savedPayments.items, onAction = onAction)
                    Spacer(modifier = Modifier.height(32.dp))
                }

                // other payments

                CommonTextGroupComponent(
                    screenData.otherPayments.title.title,
                    Modifier.padding(vertical = 4.dp).clickable { screenData.otherPayments.title.action?.let(onAction) },
                )

                // Unlike the saved payments subtitle, this one has no 8 dp spacer after it; the 4
                // dp spacer below is always drawn, whether or not a subtitle exists.
                screenData.otherPayments.subtitle?.let {
                    CommonTextItemComponent(it)
                }

                Spacer(modifier = Modifier.height(4.dp))

                AnimatedVisibility(
                    visible = screenData.otherPayments.notification != null,
                    enter = fadeIn(),
                    exit = fadeOut(animationSpec = tween(durationMillis = 0)),
                ) {
                    OtherPaymentsNotificationContent(screenData)(this)
                }

                // The other payments section is drawn every time, even when its item list is
                // empty.
                WithdrawalItemsList(data = screenData.otherPayments.items, onAction = onAction)

                // The whole refunds section, its leading 32 dp gap included, appears only when
                // refunds is non-null.
                screenData.refunds?.let { refunds ->
                    Spacer(modifier = Modifier.height(32.dp))
                    CommonTextItemComponent(refunds.title)
                    refunds.notification?.let {
                        // Links in the refund notification go to onLinkClicked.
                        CommonNotificationBoxComponent(
                            it,
                            Modifier.padding(vertical = 6.dp),
                            htmlTextAlignment = HtmlTextAlignment.Start,
                            onLinkClicked = { link -> onLinkClicked(link); LinkClickResolution.Consumed },
                        )
                    }

                    // With an empty refunds list, the title and the notification still show, but
                    // no rows do.
                    if (refunds.refunds.isNotEmpty()) {
                        WithdrawalRefundItemsList(
                            data = refunds.refunds,
                            onAction = onAction,
                        )
                    }

                }

                // The trailing spacer leaves room under the last item so it can scroll clear of
                // the bottom overlay: 128 dp while the screen notification is present, 64 dp
                // otherwise.
                Spacer(modifier = Modifier.height(if (screenData.notificationBoxViewData != null) 128.dp else 64.dp))
            }

            // Aligned to BottomCenter and painted with the theme background, this column covers
            // whatever content scrolls beneath it.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background, RectangleShape)
                    .fillMaxWidth(1f)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {

                AnimatedVisibility(
                    visible = screenData.notificationBoxViewData != null,
                    enter = fadeIn(),
                    exit = fadeOut(animationSpec = tween(durationMillis = 0)),
                ) {
                    WithdrawalNotificationContent(screenData)(this)
                }
            }
        }
    }
}


@Composable
fun WithdrawalItemsList(
    data: List<WithdrawalItemViewData>,
    onAction: (WithdrawalScreenInputActions) -> Unit,
) {
    // animateContentSize animates the column's height when items are added or removed, for example
    // after a swipe delete.
    Column(modifier = Modifier.fillMaxWidth(1f).animateContentSize()) {
        // Wrapping each item in key(item) ties composition state, such as the swipe box's state,
        // to the item value instead of to its position when the list changes.
        data.forEachIndexed { index, item ->
            key(item) {
                val itemContent: @Composable () -> Unit = { WithdrawalItemContent(item, onAction) }

                // Copying the action into a local val lets the null check smart-cast it, and the
                // onDelete lambda then captures a non-null action.
                val removeInput = item.removeInput
                if (removeInput != null) {
                    // A swipe only sends the item's remove action through onAction; this list
                    // doesn't remove the item itself and shows whatever list it receives next.
                    SwipeToDeleteBox(
                        onDelete = { onAction(removeInput) },
                        content = { itemContent() },
                        backgroundColor = Color.Transparent,
                    )
                } else {
                    itemContent()
                }

                // Dividers go only between items. With three items, indices 0 and 1 get one and
                // index 2 gets none; an empty or single-item list draws no divider at all.
                if (index != data.lastIndex) {
                    Divider(color = MaterialTheme.colors.dividerColor)
                }
            }
        }
    }
}


/**
 * Unlike WithdrawalItemsList, refund rows get no key wrapper and no swipe-to-delete; any action
 * they send comes from WithdrawalRefundItemRow through onAction.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun WithdrawalRefundItemsList(
    data: List<WithdrawalRefundItemViewData>,
    onAction: (WithdrawalScreenInputActions) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(1f).animateContentSize()) {
        // Each refund row is laid out in a FlowRow with SpaceBetween, so the row's parts spread
        // across the width and wrap when space runs out.
        data.forEachIndexed { index, item ->
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) { WithdrawalRefundItemRow(item, onAction) }

            // This follows the same between-items divider rule as WithdrawalItemsList, so no
            // divider follows the last refund.
            if (index != data.lastIndex) {
                Divider(color = MaterialTheme.colors.dividerColor)
            }
        }
    }
}
