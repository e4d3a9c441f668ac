package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Passes the link through unchanged to the deeplink manager.
 */
suspend fun DeepLinkLaunchCoroutine(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
