/*
 * Actions that marketplace handlers emit: NoOp, or Navigate with a destination path. Only code in
 * this module can construct Navigate.
 */
package com.welbezo.shared.fancashmarketplace

import com.welbezo.shared.commonui.navigation.NavigationPath

sealed class FanCashMarketplaceActions {
    object NoOp : FanCashMarketplaceActions()
    internal data class Navigate(val navigationPath: NavigationPath) : FanCashMarketplaceActions()
}
