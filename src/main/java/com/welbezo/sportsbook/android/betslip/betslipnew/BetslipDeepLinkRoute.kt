/*
 * Forwards a betslip deep link string unchanged to the DeeplinkManager, suspending until it has
 * posted it.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

internal suspend fun postBetslipDeepLink(
    deeplinkManager: DeeplinkManager,
    link: String
) {
    deeplinkManager.postDeeplink(link)
}
