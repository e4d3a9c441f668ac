/*
 * Mutable holder for the route and state code attached to lobby analytics events.
 */
package com.welbezo.shared.casino.analytics

class CasinoLobbyAnalyticsConfiguration {

    var route: String? = null
    var stateCode: String? = null
}
