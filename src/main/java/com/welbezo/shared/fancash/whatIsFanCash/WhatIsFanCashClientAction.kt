/*
 * Actions the screen can receive: navigate to a path, or do nothing.
 */
package com.welbezo.shared.fancash.whatIsFanCash

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class WhatIsFanCashClientAction {
    data class Navigate(val path: NavigationPath): WhatIsFanCashClientAction()

    data object NoAction: WhatIsFanCashClientAction()
}
