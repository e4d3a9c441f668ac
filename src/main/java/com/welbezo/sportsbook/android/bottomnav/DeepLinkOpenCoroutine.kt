package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Suspends until openDeepLink returns; adds nothing around the call.
 */
suspend fun DeepLinkOpenCoroutine(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.openDeepLink(link)
}
