package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * The link goes through unchanged. This suspends until postDeeplink returns.
 */
internal suspend fun deepLinkOpenCoroutineA(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
