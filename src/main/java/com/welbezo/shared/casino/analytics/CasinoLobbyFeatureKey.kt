/*
 * Keys for lobby analytics: some name attributes in the sent maps, and others are passed as the
 * error reason value stored under LOBBY_ERROR.
 */
package com.welbezo.shared.casino.analytics

enum class CasinoLobbyFeatureKey(val key: String) {

    ITEMS_DISPLAYED(key = "items_displayed"),
    LOBBY_ERROR_TRANSFORM_UNAVAILABLE(key = "lobby_error_transform_unavailable"),
    LOBBY_ERROR_TRANSFORM_FAIL(key = "lobby_error_transform_fail"),
    LOBBY_ERROR(key = "lobby_error"),
    ITEMS_GEO(key = "items_geo"),
    ITEMS_ROUTE(key = "route"),
}
