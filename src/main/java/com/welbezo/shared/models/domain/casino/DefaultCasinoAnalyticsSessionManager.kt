/*
 * Keeps analytics identifiers for one casino game launch. setNewGameLaunch clears all three values
 * before storing the new launch and page, so sessionId stays empty until it is set again.
 */
package com.welbezo.shared.models.domain.casino

import com.welbezo.shared.core.extensions.decodeUrlPart

internal class DefaultCasinoAnalyticsSessionManager : CasinoAnalyticsSessionManager {

        override var sessionId: String = ""
            get() = field
            set(value) {
                // Every stored sessionId is URL-decoded, so callers may pass an encoded value.
                field = value.decodeUrlPart()
            }

    override var launchId = ""

    override var pageSource = ""

    override fun resetValues() {
        sessionId = ""
        launchId = ""
        pageSource = ""
    }

    override fun setNewGameLaunch(launchId: String, pageSource: String) {
        resetValues()

        this.launchId = launchId
        this.pageSource = pageSource
    }
}
