/*
 * Holds a deeplink string so it can be posted to DeeplinkManager later from a coroutine.
 */
package com.welbezo.sportsbook.android.casino.navigation

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

class DeeplinkLaunchContinuation(
    private val deeplinkManager: DeeplinkManager,
    private val link: String
) {
    /**
     * Suspends until postDeeplink returns for the stored link.
     */
    suspend fun launch(scope: CoroutineScope) {
        deeplinkManager.postDeeplink(link)
    }
}
