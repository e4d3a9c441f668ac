/*
 * Suspending helper that passes a link string to the deeplink manager's postDeeplink.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun HandleDeeplinkAction(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
