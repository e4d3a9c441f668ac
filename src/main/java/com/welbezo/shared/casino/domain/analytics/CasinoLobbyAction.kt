package com.welbezo.shared.casino.domain.analytics

/**
 * name - represents the specific log action for datadog
 */
sealed class CasinoLobbyAction(val name: String) {

    /** Logs when routing items loaded */
    object RouteItemsLoaded : CasinoLobbyAction("casino_route_items_loaded")

    /** Logs when container items loaded */
    object ContainerItemsLoaded : CasinoLobbyAction("casino_container_items_loaded")
}
