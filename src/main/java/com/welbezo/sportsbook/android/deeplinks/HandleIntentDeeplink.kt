/*
 * Passes a launch intent's uri, as a string, to the deeplink manager and ignores null.
 */
package com.welbezo.sportsbook.android.deeplinks

import android.net.Uri

suspend fun handleIntentDeeplink(intentDeeplink: Uri?, deeplinkManager: DeeplinkManager) {
    if (intentDeeplink != null) {
        deeplinkManager.postDeeplink(intentDeeplink.toString())
    }
}
