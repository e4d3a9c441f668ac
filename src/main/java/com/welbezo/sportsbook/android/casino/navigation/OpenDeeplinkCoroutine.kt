/*
 * Suspending helper that hands a deeplink string to the DeeplinkManager by posting it.
 */
package com.welbezo.sportsbook.android.casino.navigation

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun openDeeplinkCoroutine(
    deeplinkManager: DeeplinkManager,
    link: String,
) {
    deeplinkManager.postDeeplink(link)
}
