/*
 * Lists the parameter keys attached to game runtime analytics events, each constant carrying the
 * exact string sent as the key.
 */
package com.welbezo.shared.casinogameruntime.domain.analytics

enum class CasinoGameRuntimeKey(
  val key: String
) {
    AGGREGATOR("game_aggregator"),
    GAME_TITLE("game_title"),
    GAME_CODE("game_code"),
    JURISDICTION_ID("jurisdiction_id"),
    JURISDICTION_NAME("jurisdiction_name"),
    /**
     * Both duration keys end in _ms, marking their values as milliseconds.
     */
    GAME_LOADING_DURATION("game_loading_duration_ms"),
    GAME_ROUND_COMPLETION_DURATION("game_round_completed_duration_ms"),
    GAME_ERROR_CODE("game_error_code"),
    GAME_ERROR_MESSAGE("game_error_message"),
    GAME_ERROR_TITLE("game_error_title"),
    RESULT_STATUS_CODE("result_status_code"),
    GAME_RUNTIME_DOMAIN("game_runtime_domain"),
    GAME_LAUNCH_ERROR("game_launch_error"),
    GAME_LAUNCH_ERROR_HTTP_STATUS("game_launch_error_http_status"),
    GAME_LAUNCH_ERROR_CODE("game_launch_error_code"),
    GAME_LAUNCH_ERROR_MESSAGE("game_launch_error_message"),
    GAME_LAUNCH_ERROR_SUBTYPE("game_launch_error_subtype"),
    GEO_ERROR_CODE("geo_error_code"),
    GEO_ERROR_MESSAGE("geo_error_message"),
    GAME_USE_REMOTE_URL("game_use_remote_url"),
    GAME_ERROR_RAW_MESSAGE("game_error_raw_message"),
    GAME_PLAY_STATE("game_play_state"),
    /**
     * The constant name and the string differ here: SESSION_ID is sent as game_session_id.
     */
    SESSION_ID("game_session_id")
}
