/*
 * Contract for reporting lobby item displays and lobby errors, implemented by
 * DefaultLobbyAnalytics over Datadog.
 */
package com.welbezo.shared.casino.analytics

import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

interface LobbyAnalytics {

    fun logCasinoItemsDisplayed(displayItems: List<CasinoLobbyDisplayItem>)

    fun logCasinoItemsError(
        errorReason: CasinoLobbyFeatureKey
    )
}
