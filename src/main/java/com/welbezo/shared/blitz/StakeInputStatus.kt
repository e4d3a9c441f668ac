/*
 * Holds either the stake input container or, when stake entry is unavailable, a notification box.
 */
package com.welbezo.shared.blitz

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

/**
 * Sealed, so a when over it can cover Available and Unavailable without an else branch.
 */
sealed class StakeInputStatus {
    data class Available(val stakeInput: OverlayStakeInputContainer) : StakeInputStatus()
    data class Unavailable(val notificationIconViewData: NotificationBoxViewData) : StakeInputStatus()
}
