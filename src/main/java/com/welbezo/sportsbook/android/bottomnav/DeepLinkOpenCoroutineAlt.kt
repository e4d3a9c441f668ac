package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Suspends until postDeeplink returns; adds nothing around the call.
 */
suspend fun DeepLinkOpenCoroutineAlt(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
