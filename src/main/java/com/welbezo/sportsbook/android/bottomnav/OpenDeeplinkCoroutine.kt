/*
 * Returns a suspend block that posts the link to the DeeplinkManager only when a coroutine runs
 * it.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

internal fun openDeeplinkCoroutine(
    deeplinkManager: DeeplinkManager,
    link: String
): suspend CoroutineScope.() -> Unit = {
    deeplinkManager.postDeeplink(link)
}
