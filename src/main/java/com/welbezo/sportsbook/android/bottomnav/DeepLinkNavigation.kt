/*
 * Forwards a deep link's URL to the deeplink manager when this object is invoked as a suspending
 * function.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.shared.commonui.navigation.NavigationPath

/**
 * Posts deep link navigation.
 */
private class DeepLinkNavigation(
    private val deeplinkManager: DeeplinkManager,
    private val navigationPath: NavigationPath,
) {
    suspend operator fun invoke() {
        // The path must be a NavigationPath.DeepLink; any other subtype makes the cast throw a
        // ClassCastException.
        deeplinkManager.postDeeplink((navigationPath as NavigationPath.DeepLink).url)
    }
}
