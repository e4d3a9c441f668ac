/*
 * Behaves like DeeplinkHandlerCoroutine: invoking it suspends on deeplinkManager.postDeeplink with
 * the stored link, whatever scope is supplied.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

class DeeplinkHandlerCoroutine2(
    private val deeplinkManager: DeeplinkManager,
    private val link: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deeplinkManager.postDeeplink(link)
    }
}
