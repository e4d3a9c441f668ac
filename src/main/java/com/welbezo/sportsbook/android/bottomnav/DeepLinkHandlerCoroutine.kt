/*
 * Suspends while passing the link to DeeplinkManager.postDeeplink, returning when that call
 * completes.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun deepLinkHandlerCoroutine(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
