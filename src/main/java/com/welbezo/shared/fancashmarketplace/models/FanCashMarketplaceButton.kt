/*
 * A button that pairs an id and title with the path it navigates to.
 */
package com.welbezo.shared.fancashmarketplace.models

import com.welbezo.shared.commonui.navigation.NavigationPath

data class FanCashMarketplaceButton(
    val buttonId: String,
    val title: String,
    val navigationPath: NavigationPath
)
