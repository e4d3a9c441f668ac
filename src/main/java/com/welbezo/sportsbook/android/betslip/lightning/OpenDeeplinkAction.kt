package com.welbezo.sportsbook.android.betslip.lightning

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

/**
 * Hands the given link to the deep link manager.
 */
class OpenDeeplinkAction(
    private val deeplinkManager: DeeplinkManager,
    private val link: String,
) : suspend () -> Unit {
    /**
     * Each link gets its own action, so nothing is kept between clicks.
     */
    override suspend operator fun invoke() {
        deeplinkManager.postDeeplink(link)
    }
}
