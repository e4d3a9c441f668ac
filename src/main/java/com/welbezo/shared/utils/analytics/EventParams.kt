/*
 * Parameter names attached to analytics events; each constant's key is the string sent, so senders
 * must use key, not the enum name.
 */
package com.welbezo.shared.utils.analytics

enum class EventParams( val key: String )
{
    /**
     * Attribution and identity parameters.
     */
    PROMOTION_ID( "promotion_id" ),
    PLAYER_ID( "player_id" ),
    FAN_ID( "fan_id" ),
    CHANNEL( "channel" ),
    MEDIA_SOURCE( "media_source" ),
    CAMPAIGN( "campaign" ),
    MEDIUM( "medium" ),

    /**
     * Event and bet details; BET_AMOUNT carries the stake.
     */
    EVENT_ID( "event_id" ),
    EVENT_TYPE( "event_type" ),
    BET_ID( "bet_id" ),
    BET_TYPE( "bet_type" ),
    BET_AMOUNT("bet_amount"),

    /**
     * Profile fields; the key for the image keeps its mixed case.
     */
    IMAGEURL("imageURL"),
    FIRST_NAME("first_name"),
    LAST_NAME("last_name"),

    /**
     * KYC outcome and fancash amounts; FANCASH_PRESET_AMOUNT's key lacks the fancash_ prefix its
     * name suggests.
     */
    KYC_RESULT_REASON( "kyc_result_reason" ),
    KYC_RESULT( "kyc_result" ),
    FANCASH_BALANCE_AVAILABLE("fancash_balance_available"),
    FANCASH_CONVERTED_AMOUNT("fancash_converted_amount"),
    FANCASH_PRESET_AMOUNT("preset_amount"),

    /**
     * Navigation source and target screens.
     */
    SELECTED_FROM_PAGE( "selected_from_page" ),
    NAVIGATE_TO( "navigate_to" ),
    NAVIGATED_FROM( "navigated_from" ),

    DATE( "date" ),
    ATTEMPT_NUMBER( "atmpn" ),
    BONUS_BET_ACCESSED_FROM( "bonus_bet_accessed_from" ),

    /**
     * Limit and timeout parameters, with the old and new amounts kept as separate keys.
     */
    USER_TOOL("user_tool"),
    INITIATED_FROM("initiated_from"),
    TIMEOUT_LENGTH("timeout_length"),
    USER_LIMIT_TYPE("user_limit_type"),
    LIMIT_RESET_TYPE("limit_reset_type"),
    LIMIT_OLD_AMOUNT("limit_old_amount"),
    LIMIT_NEW_AMOUNT("limit_new_amount"),

    /**
     * Casino parameters: most keys here carry an icasino_ prefix absent from the constant names,
     * while others such as CASINO_INSTANT_BLACKJACK do not, so the name cannot be used to build
     * the key.
     */
    CASINO_GAME_NAME("icasino_game_name"),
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
    CATEGORY_TILE_TAPPED("category_title_tapped"),
    CASINO_INSTANT_BLACKJACK("instant_blackjack"),
    INSTANT_BLACKJACK_STATUS("instant_blackjack_status"),
    GAME_PREFERENCE_UPDATED("game_preference_updated"),
    SEARCH_KEYWORD("search_keyword"),
    CASINO_GAME_LAUNCH_ID("icasino_launch_id")
}
