/*
 * Lists the actions a bottom navigation sheet button can trigger. Only LoyaltyLearnMore carries
 * data: the NavigationPath to open.
 */
package com.welbezo.shared.bottomnavsheets

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class BottomNavButtonAction {
    data object GoToKyc : BottomNavButtonAction()

    data object GoToContactSupport : BottomNavButtonAction()

    data object Dismiss : BottomNavButtonAction()

    data class LoyaltyLearnMore(
        val path: NavigationPath
    ) : BottomNavButtonAction()
}
