/*
 * Mutable holder for the geo state code read when analytics events are logged.
 */
package com.welbezo.shared.casino.domain.analytics

class CasinoDomainLobbyAnalyticsConfiguration {
    var stateCode: String? = null
}
