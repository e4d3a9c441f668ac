/*
 * Named custom lobby analytics actions, each carrying the event name string that is sent.
 */
package com.welbezo.shared.casino.analytics

sealed class CasinoLobbyFeatureAction(val name: String) {
    object RouteItemsDisplayed : CasinoLobbyFeatureAction("casino_route_items_displayed")
}
