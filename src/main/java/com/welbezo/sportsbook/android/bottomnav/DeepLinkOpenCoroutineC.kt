/*
 * Used by CmsBottomSheetContent, which launches it for each deeplink the sheet raises.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun deepLinkOpenCoroutineC(deeplinkManager: DeeplinkManager, link: String) {
    deeplinkManager.postDeeplink(link)
}
