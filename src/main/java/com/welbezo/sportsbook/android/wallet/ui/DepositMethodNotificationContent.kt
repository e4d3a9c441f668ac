/*
 * Draws a notification box inside an animated visibility block on the deposit method selection
 * screen. The notification comes from the stored or new payments section of the held screen data,
 * and the variant picks which. The visibility scope passed in is not used.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.notifications.CommonColoredNotificationBoxComponent
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData

/**
 * Notification box content. Variant 0 shows the stored payments notification,
 * any other variant shows the new payments notification.
 */
class DepositMethodNotificationContent(
    private val screenData: DepositMethodSelectionScreenData,
    private val variant: Int,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        when (variant) {
            // If the section or its notification is null the branch draws nothing. Only the stored
            // payments box gets 8 dp of bottom padding, which spaces it from what follows.
            0 -> screenData.storedPayments?.notification?.run {
                CommonColoredNotificationBoxComponent(Modifier.padding(bottom = 8.dp), viewData = this)
            }
            else -> screenData.newPayments?.notification?.run {
                CommonColoredNotificationBoxComponent(viewData = this)
            }
        }
    }
}
