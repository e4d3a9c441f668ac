/*
 * Lists the property keys attached to casino analytics events. Each constant's key is the exact
 * string placed into an event's property map, so changing a key changes what the analytics
 * destination receives. A constant's name does not always match its key word for word.
 */
package com.welbezo.shared.casinoanalytics

enum class EventParams(val key: String) {
    CASINO_GAME_NAME("icasino_game_name"),
    CASINO_GAME_SUPPORT_JACKPOT("icasino_game_support_jackpot"),
    CASINO_GAME_JACKPOT_AMOUNT("icasino_game_jackpot_amount"),
    CASINO_CONTAINER_SUPPORT_JACKPOT("icasino_container_support_jackpot"),
    CASINO_CONTAINER_JACKPOT_AMOUNT("icasino_container_jackpot_amount"),
    CASINO_GAME_TAGLINE("icasino_game_tagline"),
    CASINO_GAME_TYPE("icasino_game_type"),
    CASINO_GAME_ID("icasino_game_id"),
    CASINO_GAME_TAPPED_FROM("icasino_game_tapped_from"),
    CASINO_GAME_TILE_COLUMN_POSITION("icasino_game_tile_column_position"),
    CASINO_GAME_TILE_ROW_POSITION("icasino_game_tile_row_position"),
    CASINO_CONTAINER_NAME("icasino_container_name"),
    CASINO_CONTAINER_STYLE("icasino_container_style"),
    CASINO_CONTAINER_POSITION("icasino_container_position"),
    CASINO_GAME_RGS("icasino_game_rgs"),
    CASINO_CONTAINER_TYPE("icasino_container_type"),
    CASINO_CONTAINER_COLUMN_COUNT("icasino_container_column_count"),
    CASINO_CONTAINER_ROW_COUNT("icasino_container_row_count"),
    CASINO_CONTAINER_COUNT("icasino_container_count"),
    /**
     * The key differs in wording from the constant name; code that reads events uses the key
     * string, not the name.
     */
    CATEGORY_TILE_TAPPED("category_title_tapped"),
    CASINO_INSTANT_BLACKJACK("instant_blackjack"),
    GAME_PREFERENCE_UPDATED("game_preference_updated"),
    SEARCH_KEYWORD("search_keyword"),
    CASINO_GAME_LAUNCH_ID("icasino_launch_id"),
    NAVIGATED_FROM("navigated_from"),
}
