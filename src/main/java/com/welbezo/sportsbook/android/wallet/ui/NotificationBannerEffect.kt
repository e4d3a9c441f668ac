/*
 * Shows a notification banner for a set time. It writes the action's data into shared Compose
 * state, suspends for the given number of seconds, then resets the state to null.
 */
package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.runtime.MutableState
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenAction
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal suspend fun NotificationBannerEffect(
    screenAction: DepositMethodSelectionScreenAction,
    notificationBanner: MutableState<ColoredNotificationBoxViewData?>,
) {
    // The unchecked cast throws for any other screen action, so callers may pass only
    // ShowNotificationBanner.
    val showBannerAction = screenAction as DepositMethodSelectionScreenAction.ShowNotificationBanner
    notificationBanner.value = showBannerAction.notificationData
    delay(showBannerAction.notificationLengthInSeconds.seconds)
    notificationBanner.value = null
}
