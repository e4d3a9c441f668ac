/*
 * Posts a deeplink string to the deeplink manager and suspends until that call returns.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun deeplinkOpenAction(
    deeplinkManager: DeeplinkManager,
    link: String,
) {
    deeplinkManager.postDeeplink(link)
}
