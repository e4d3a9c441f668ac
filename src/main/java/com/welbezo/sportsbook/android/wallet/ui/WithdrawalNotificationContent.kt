/*
 * Draws the selector's own notification box, with 8 dp of bottom padding, inside an animated
 * visibility block on the withdrawal screen, ignoring the scope passed in.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

class WithdrawalNotificationContent(private val selectorViewData: WithdrawalScreenData.WithdrawalSelectorViewData) :
    @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(p1: AnimatedVisibilityScope) {
        // Nothing is drawn when the selector has no notification box data.
        selectorViewData.notificationBoxViewData?.let {
            CommonNotificationBoxComponent(
                viewData = it,
                modifier = Modifier.padding(bottom = 8.dp),
            )
        }
    }
}
