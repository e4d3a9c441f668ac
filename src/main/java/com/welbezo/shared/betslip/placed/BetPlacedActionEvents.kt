/*
 * Defines the one-off events the placed-bet screen emits: navigate to a path, show a notification
 * box, or do nothing.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.core.NativeExtensionsAndroid

sealed class BetPlacedActionEvents {
    /**
     * The id is part of data-class equality, so two events with the same payload differ whenever
     * their ids differ.
     */
    data class Navigate(
        val path: NavigationPath,
        val id: String = NativeExtensionsAndroid.uuid()
    ): BetPlacedActionEvents()

    data class ShowNotification(
        val notificationBoxViewData: NotificationBoxViewData,
        val id: String = NativeExtensionsAndroid.uuid()
    ): BetPlacedActionEvents()

    object None: BetPlacedActionEvents()
}
