/*
 * Renders one straight bet in the betslip as a padded column: a removable bet-leg row, then the
 * selection content with stake entry and offers, then up to two optional notification boxes. The
 * composable holds no betslip state of its own. Every user action goes back up through the
 * callback parameters, and both notification boxes report dismissal through the same
 * onNotificationDismissed callback, which receives the box that was clicked.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.betslip.BetAdditionalAction
import com.welbezo.shared.betslip.FanCashConvertBanner
import com.welbezo.shared.betslip.StraightItemViewData
import com.welbezo.shared.commonmarketui.model.betleg.BetLegStatus
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.sportsbook.android.markets.components.BetLegItem
import com.welbezo.sportsbook.android.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import okhttp3.internal.platform.d

@Composable
fun BetslipItemContent(
    betslipItem: StraightItemViewData,
    onEdit: () -> Unit,
    onStakeChanged: (String) -> Unit,
    onRemoveClick: () -> Unit,
    listState: LazyListState,
    index: Int,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    isEnabled: Boolean,
    onStakeInput: (String, String, Boolean) -> Unit,
    onOfferAction: (BetAdditionalAction) -> Unit,
    onConfirm: (String, String) -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onTeaserPointSelected: (String) -> Unit,
    onFanCashClick: (FanCashConvertBanner) -> Unit,
    onRightActionClick: (BetAdditionalAction) -> Unit,
    expandedState: MutableState<Float>,
    onNotificationDismissed: (NotificationBoxViewData) -> Unit

) {
    Column(
        modifier = Modifier
            .background(AppColors.betslipItemBackground)
            .padding(16.dp)
    ) {
        // The leg is shown with DELETE status so that BetLegItem presents it as removable. Because
        // copy builds a new value, the status change applies only to what is displayed here.
        val removableBetleg = betslipItem.betleg.copy(
            status = BetLegStatus.DELETE
        )
        // The remove callback carries no id. Each BetslipItemContent handles a single item, so
        // onRemoveClick already knows which bet it concerns.
        BetLegItem(
            data = removableBetleg,
            onRemove = {
                onRemoveClick()
            },
        )
        val state_ = remember { mutableStateOf<Float?>(null) }
        LaunchedEffect(state_.value) {
            if (state_.value == 1.0F) {

                delay(600)
            }
        }
        Spacer(Modifier.height(12.dp))
        // The stake container, offers, fancash banner and action labels all come from betslipItem.
        // Most callbacks pass through unchanged. Focus changes are forwarded to onStakeChanged
        // with the entered amount.
        BetslipSelectionContent(
            selectionId = betslipItem.selectionId,
            stakeContainer = betslipItem.stakeContainer,
            fancashBanner = betslipItem.fancashBanner,
            leftActionText = betslipItem.leftActionText,
            rightActionText = betslipItem.rightActionText,
            onEdit = onEdit,
            onFocusChange = { amount -> onStakeChanged(amount) },
            listState = listState,
            index = index,
            isEnabled = isEnabled,
            onStakeInput = onStakeInput,
            onOfferAction = onOfferAction,
            onConfirm = onConfirm,
            onClose = onClose,
            onRetry = onRetry,
            offers = betslipItem.offers,
            onTeaserPointSelected = onTeaserPointSelected,
            onFanCashClick = onFanCashClick,
            onRightActionClick = onRightActionClick,
        )

        // The box is read into a local val so that the null check smart-casts it, and so that the
        // dismiss lambda captures the same instance that was drawn.
        val betofferNotificationBox = betslipItem.betOfferNotificationBox
        if (betofferNotificationBox != null) {
            // This box is inset by 8dp on each side, unlike the general notification box below.
            CommonNotificationBoxComponent(
                betofferNotificationBox,
                modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                onClick = {
                    onNotificationDismissed(betofferNotificationBox)
                }
            )
        }

        // When both boxes are present, the bet-offer box is drawn first. A null value simply skips
        // its box.
        val notificationBox = betslipItem.notificationBox
        if (notificationBox != null) {
            d.m(16.dp)
            CommonNotificationBoxComponent(
                notificationBox, onClick = {
                    onNotificationDismissed(notificationBox)
                }
            )
        }
    }
}
