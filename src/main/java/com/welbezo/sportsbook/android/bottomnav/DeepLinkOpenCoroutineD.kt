package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Null links are passed through. This wrapper does no filtering.
 */
private suspend fun deepLinkOpenCoroutineD(deeplinkManager: DeeplinkManager, link: String?) {
    deeplinkManager.postDeeplink(link)
}
