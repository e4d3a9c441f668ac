/*
 * Names the attribute keys attached to lobby Datadog actions; the key string, not the constant
 * name, is what appears in the logged attributes.
 */
package com.welbezo.shared.casino.domain.analytics

/**
 * key - represents the specific log key for the action event
 */
enum class CasinoLobbyKey(
    val key: String,
) {
    ROUTE(key = "route"),
    ITEMS_EXPECTED_FROM_CMS(key = "items_expected_from_cms"),
    ITEMS_FOUND_FROM_RGS_LIST(key = "items_found_from_rgs_list"),
    ITEMS_FOUND_RATIO(key = "items_found_ratio"),
    /**
     * The constant name and its key differ: events carry items_not_found.
     */
    ITEMS_MISSING(key = "items_not_found"),
    ITEMS_GEO(key = "items_geo"),
    ITEMS_EXPECTED_IN_CONTAINER(key = "items_expected_in_container"),
    ITEMS_FOUND_IN_CONTAINER(key = "items_found_in_container"),
    ITEMS_MISSING_IN_CONTAINER(key = "items_missing_in_container"),
    LIST_OF_MISSING_GAMES(key = "list_of_missing_games"),
    CONTAINER_TITLE(key = "container_title"),
    TAB_NAME(key = "tab_name"),
    PAGE(key = "page"),
}
