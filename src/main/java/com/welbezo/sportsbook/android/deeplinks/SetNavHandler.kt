/*
 * Builds a navigation command executor from the nav controller, banner host and error texts, and
 * sets it as the deeplink manager's navigator.
 */
package com.welbezo.sportsbook.android.deeplinks

import androidx.navigation.NavHostController
import com.welbezo.sportsbook.android.navigation.NavCommandExecutor
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState

fun DeeplinkManager.setNavHandler(
    navHostController: NavHostController,
    bannerHostState: BannerHostState,
    deeplinkErrorTitle: String,
    deeplinkErrorSubtitle: String,
) {
    val navHandler = NavCommandExecutor(
        navHostController,
        bannerHostState,
        deeplinkErrorTitle,
        deeplinkErrorSubtitle,
    )
    // A later call replaces the navigator set by an earlier one.
    navigator = navHandler
}
