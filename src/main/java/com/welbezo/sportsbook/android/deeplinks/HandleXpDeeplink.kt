/*
 * Posts the deeplink string held in the XP state; a null state or null deeplink posts nothing.
 */
package com.welbezo.sportsbook.android.deeplinks

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.analytics.XPDeeplink

suspend fun handleXpDeeplink(xpDeeplinkState: MutableState<XPDeeplink?>, deeplinkManager: DeeplinkManager) {
    val xpDeeplink = xpDeeplinkState.value
    xpDeeplink?.deeplink?.let {
        deeplinkManager.postDeeplink(it)
    }
}
