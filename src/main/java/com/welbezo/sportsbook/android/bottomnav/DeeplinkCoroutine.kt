/*
 * A suspend function object that hands its fixed link string to DeeplinkManager.postDeeplink. It
 * does not use the coroutine scope it receives.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

class DeeplinkCoroutine(
    private val deeplinkManager: DeeplinkManager,
    private val link: String,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deeplinkManager.postDeeplink(link)
    }
}
