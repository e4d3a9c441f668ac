/*
 * Actions the handler sends out to the screen: close it, or go to a navigation path. Both are
 * serializable.
 */
package com.welbezo.shared.shareablebetslip

import com.welbezo.shared.commonui.navigation.NavigationPath
import kotlinx.serialization.Serializable

@Serializable
sealed class SharedBetslipConsumerActions {
    /**
     * Action to dismiss
     */
    @Serializable
    data object Dismiss: SharedBetslipConsumerActions()

    /**
     * Action to navigate elsewhere
     */
    @Serializable
    data class Navigate(val path: NavigationPath): SharedBetslipConsumerActions()
}
