/*
 * Sends lobby analytics to Datadog: a custom action with the count of displayed items, and an
 * error event tagged with a reason. Both read the route and state code from the shared
 * configuration at send time, so they carry whatever was last written there, such as the value set
 * by the geo state delegate. A route or state code that was never set is sent as an empty string.
 */
package com.welbezo.shared.casino.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureAction.RouteItemsDisplayed
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureKey.ITEMS_DISPLAYED
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureKey.ITEMS_GEO
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureKey.ITEMS_ROUTE
import com.welbezo.shared.casino.analytics.CasinoLobbyFeatureKey.LOBBY_ERROR
import com.welbezo.shared.casino.model.CasinoLobbyDisplayItem

class DefaultLobbyAnalytics(
    private val config: CasinoLobbyAnalyticsConfiguration,
    private val dataDog: DatadogActions
) : LobbyAnalytics {

    override fun logCasinoItemsDisplayed(displayItems: List<CasinoLobbyDisplayItem>) {
        // Sums the item counts across all display items: two containers with 3 and 5 items plus
        // one non-container give 8, and an empty list gives 0.
        val totalItems = displayItems.sumOf { displayItem -> displayItem.itemCount() }
        // All attribute values are strings, so the count is sent as its decimal text.
        dataDog.addAction(
            name = RouteItemsDisplayed.name,
            actionType = DatadogDomainActionType.CUSTOM,
            attributes = mapOf(
                ITEMS_DISPLAYED.key to totalItems.toString(),
                ITEMS_GEO.key to (config.stateCode ?: ""),
                ITEMS_ROUTE.key to (config.route ?: ""),
            ),
        )
    }

    override fun logCasinoItemsError(errorReason: CasinoLobbyFeatureKey) {
        // The message text is the same for every error; only the LOBBY_ERROR attribute, which
        // holds errorReason's key, tells one error from another.
        dataDog.addError(
            message = "An error occurred in the lobby, and parsing failed. CASINO_LOBBY",
            source = DatadogDomainErrorSource.SOURCE,
            attributes = mapOf(
                LOBBY_ERROR.key to errorReason.key,
                ITEMS_GEO.key to (config.stateCode ?: ""),
                ITEMS_ROUTE.key to (config.route ?: ""),
            ),
        )
    }
}
