/*
 * Turns a network status into user feedback. Available does nothing, while losing or unavailable
 * triggers a long-press haptic and then a connectivity notification through the shared service.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.welbezo.shared.notificationservice.DefaultNetworkConnectivityService
import com.welbezo.sportsbook.android.utils.network.NetworkAvailable
import com.welbezo.sportsbook.android.utils.network.NetworkLosing
import com.welbezo.sportsbook.android.utils.network.NetworkStatusBase
import com.welbezo.sportsbook.android.utils.network.NetworkUnavailable

internal suspend fun notifyNetworkConnectivity(
    networkConnectivity: NetworkStatusBase,
    hapticFeedback: HapticFeedback,
    kmNetworkConnectivityService: DefaultNetworkConnectivityService,
) {
    when (networkConnectivity) {
        // Returning early skips both the haptic and the notification.
        NetworkAvailable -> return
        NetworkLosing,
        NetworkUnavailable,
        -> {
            // Losing and unavailable share this branch, so both give the same feedback.
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            kmNetworkConnectivityService.sendNetworkConnectivityNotification()
        }
    }
}
