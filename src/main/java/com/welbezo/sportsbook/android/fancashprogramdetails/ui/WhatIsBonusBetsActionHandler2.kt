/*
 * Routes a WhatIsBonusBetsAction to the navigation callbacks: Navigate goes to its path, Dismiss
 * only navigates up, and None does nothing.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction

internal suspend fun whatIsBonusBetsActionHandler2(
    action: WhatIsBonusBetsAction,
    onNavigateUp: () -> Unit,
    navigateTo: (NavigationPath) -> Unit
) {
    when (action) {
        is WhatIsBonusBetsAction.Navigate -> {
            // For the BONUS_BET offers path, onNavigateUp runs first and navigateTo runs after it;
            // any other path goes straight to navigateTo.
            if (action.path == NavigationPath.BrowseOffers("BONUS_BET")) {
                onNavigateUp()
            }
            navigateTo(action.path)
        }
        WhatIsBonusBetsAction.Dismiss -> onNavigateUp()
        WhatIsBonusBetsAction.None -> Unit
    }
}
