package com.welbezo.shared.casinogames.domain.analytics

// Holds the user's state code for analytics
class CasinoGameAnalyticsConfiguration {

    /**
     * Stays null until the first geo state update arrives, so readers must handle null.
     */
    var stateCode: String? = null
}
