package com.welbezo.sportsbook.android.analytics

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A deep link that an XtremePush message carried; null when the message had none.
 */
data class XPDeeplink(val deeplink: String?)

/**
 * Holds the XtremePush deep link that waits to be opened; the bottom navigation's deep link host
 * posts it to the deeplink manager when it changes.
 */
class DeepLinkAnalytics {
    val pendingDeepLink: MutableState<XPDeeplink?> = mutableStateOf(null)
}
