/*
 * Maps client actions from the FanCash explainer to navigation. A Navigate action passes its path
 * to the onNavigate callback, while NoAction does nothing.
 */
package com.welbezo.sportsbook.android.fancash

import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashClientAction

class NavigationActionCollector(
    private val onNavigate: (NavigationPath) -> Unit
) {

    suspend operator fun invoke(action: WhatIsFanCashClientAction) {
        when (action) {
            WhatIsFanCashClientAction.NoAction -> Unit
            is WhatIsFanCashClientAction.Navigate -> onNavigate(action.path)
        }
    }
}
