/*
 * Passes a link string unchanged to DeeplinkManager.postDeeplink from a suspending caller.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun deepLinkOpenCoroutineB(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
