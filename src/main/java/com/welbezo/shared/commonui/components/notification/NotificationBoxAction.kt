/*
 * Defines a serializable sealed set of four notification box actions, each subtype annotated so
 * kotlinx.serialization can encode and decode it polymorphically.
 */
package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class NotificationBoxAction {
    @Serializable
    data class Navigate(val path: NavigationPath) : NotificationBoxAction()
    @Serializable
    object Dismissable : NotificationBoxAction()

    @Serializable
    object None : NotificationBoxAction()

    /**
     * Carries a selection id with its new maximum stake; no range is checked here.
     */
    @Serializable
    data class MaxWagerUpdateAction(val selectionId: String, val maxStake: Double) :
        NotificationBoxAction()
}
