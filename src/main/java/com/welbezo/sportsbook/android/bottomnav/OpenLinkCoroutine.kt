/*
 * Returns a suspending block that, once launched in a coroutine scope, posts the link to the
 * deeplink manager.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlinx.coroutines.CoroutineScope

internal fun openLinkCoroutine(
  deeplinkManager: DeeplinkManager,
  link: String,
): suspend CoroutineScope.() -> Unit = {
    deeplinkManager.postDeeplink(link)
}
