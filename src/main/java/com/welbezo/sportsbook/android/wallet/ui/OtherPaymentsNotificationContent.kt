/*
 * Draws the other payments notification box of a withdrawal selector inside an animated visibility
 * block, ignoring the scope passed in.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

class OtherPaymentsNotificationContent(private val selectorViewData: WithdrawalScreenData.WithdrawalSelectorViewData) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Nothing is drawn when the other payments section has no notification.
        selectorViewData.otherPayments.notification?.let {
            CommonNotificationBoxComponent(
                viewData = it,
            )
        }
    }
}
