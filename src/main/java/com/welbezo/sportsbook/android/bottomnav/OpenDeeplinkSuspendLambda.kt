/*
 * Wraps a deeplink post in a suspend lambda with a CoroutineScope receiver that only forwards link
 * to postDeeplink.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

internal fun openDeeplinkSuspendLambda(
    deeplinkManager: DeeplinkManager,
    link: String,
): suspend CoroutineScope.() -> Unit = {
    deeplinkManager.postDeeplink(link)
}
