package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

class DeeplinkHandlerCoroutine(
    private val deeplinkManager: DeeplinkManager,
    private val link: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * The link goes to postDeeplink unchanged, and the scope argument is never read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        deeplinkManager.postDeeplink(link)
    }
}
