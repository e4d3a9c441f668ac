/*
 * Closed set of three actions: none, dismiss, or navigate, where only Navigate carries data, a
 * NavigationPath.
 */
package com.welbezo.shared.offers.model

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class WhatIsBonusBetsAction {
    object None : WhatIsBonusBetsAction()
    object Dismiss : WhatIsBonusBetsAction()
    data class Navigate(val path: NavigationPath) : WhatIsBonusBetsAction()
}
