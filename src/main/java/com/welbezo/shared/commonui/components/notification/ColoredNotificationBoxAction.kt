/*
 * Defines the serializable actions a colored notification box can carry: none, dismiss, or
 * navigation to a NavigationPath.
 */
package com.welbezo.shared.commonui.components.notification

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class ColoredNotificationBoxAction {
    @Serializable
    data object None : ColoredNotificationBoxAction()

    @Serializable
    data object Dismiss : ColoredNotificationBoxAction()

    /**
     * This is the only case with data, so serializing it needs NavigationPath to be serializable
     * too.
     */
    @Serializable
    data class Navigate(val path: NavigationPath) : ColoredNotificationBoxAction()
}
