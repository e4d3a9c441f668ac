/*
 * Draws the withdrawal error banner only when the amount view data has one; a null errorBanner
 * emits nothing. As an AnimatedVisibilityScope extension, it is callable only within that scope.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.notifications.CommonNotificationBoxComponent
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenData

@Composable
fun AnimatedVisibilityScope.WithdrawalErrorBannerContent(
    amountViewData: WithdrawalScreenData.WithdrawalAmountViewData
) {
    amountViewData.errorBanner?.let { CommonNotificationBoxComponent(it) }
}
