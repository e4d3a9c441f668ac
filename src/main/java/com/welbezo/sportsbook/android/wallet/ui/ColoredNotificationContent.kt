package com.welbezo.sportsbook.android.wallet.ui

import android.view.Gravity
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.sportsbook.android.shareablebetslip.ActionDispatcher

/**
 * Draws the colored notification box. When the current view's parent is a dialog window, it also
 * moves that window to the bottom and dims whatever is behind it.
 */
class ColoredNotificationContent(
    private val notificationData: ColoredNotificationBoxViewData,
    private val shareableBetSlip: ActionDispatcher,
    private val onAction: (ColoredNotificationBoxAction) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Any other parent, null included, leaves the window as it is.
        val dialogProvider = LocalView.current.parent as? DialogWindowProvider
        dialogProvider?.window?.setGravity(Gravity.BOTTOM)
        // A dim of 0.75 darkens the content behind by three quarters.
        dialogProvider?.window?.setDimAmount(0.75f)
        // Rebuilt only when one of the three captures changes (WalletUiLambda kind 2): Dismiss
        // goes through the dispatcher, Navigate forwards the action itself, None does nothing.
        val onNotificationAction: (Any?) -> Unit = remember(notificationData, shareableBetSlip, onAction) {
            { _ ->
                when (val action = notificationData.action) {
                    ColoredNotificationBoxAction.Dismiss -> shareableBetSlip.invoke()
                    is ColoredNotificationBoxAction.Navigate -> onAction(action)
                    ColoredNotificationBoxAction.None -> Unit
                }
            }
        }
        CommonColoredNotificationBoxComponent(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            viewData = notificationData,
            onClick = onNotificationAction,
        )
    }
}
