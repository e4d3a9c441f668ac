package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Links are passed through. This wrapper does no filtering.
 */
internal suspend fun deepLinkOpenCoroutineD(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
