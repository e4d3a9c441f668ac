/*
 * Interface exposing mutable session, page-source and launch strings, with methods for a new game
 * launch and for resetting values.
 */
package com.welbezo.shared.models.domain.casino

interface CasinoAnalyticsSessionManager {
    var sessionId: String
    var pageSource: String
    var launchId: String
    fun setNewGameLaunch(launchId: String, pageSource: String)
    fun resetValues()
}
