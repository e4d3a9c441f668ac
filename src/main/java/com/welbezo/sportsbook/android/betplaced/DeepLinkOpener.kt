package com.welbezo.sportsbook.android.betplaced

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Opens a deep link through the deeplink manager.
 */
internal class DeepLinkOpener(
    private val deeplinkManager: DeeplinkManager,
    private val link: String,
) {
    /**
     * Suspends until postDeeplink returns; the link is fixed at construction.
     */
    suspend fun open() {
        deeplinkManager.postDeeplink(link)
    }
}
