package com.welbezo.shared.models.domain.casino

/**
 * Groups the string keys for casino game runtime analytics events, properties and launch results.
 */
object CasinoGameRuntimeAnalyticsConstants {

  /**
   * Keys, not enum names, identify each event; the two local-analytics events omit the icasino_
   * prefix.
   */
  enum class Event(val key: String) {
    /**
     * Triggers: When the game has successfully loaded and initialised
     */
    GAME_ROUND_STARTED("icasino_game_round_started"),

    /**
     * Triggers: When the round/game has completed
     */
    GAME_ROUND_ENDED("icasino_game_round_ended"),

    /**
     * Triggers: When the round/game is in the game lobby
     */
    GAME_ABANDONED("icasino_game_abandoned"),

    /**
     * Triggers: When the user request to launch/resume the game
     */
    GAME_LAUNCH_INITIATED("icasino_game_launch_initiated"),

    /**
     * Triggers: When the launch/resume of a game succeeds or fails, dependent on game load
     */
    GAME_LAUNCH_RESULT("icasino_game_launch_result"),

    /**
     * Triggers: When the action menu is tapped
     */
    ACTION_MENU_TAPPED("icasino_action_menu_tapped"),

    /**
     * Triggers: Each time a casino game has been played on the device (local analytics)
     */
    CASINO_GAME_PLAYED("casino_game_played"),

    /**
     * Triggers: First time a casino game has been played on the device (local analytics)
     */
    FIRST_CASINO_GAME_PLAYED("casino_game_first_launch");

  }

  /**
   * Every property key carries the icasino_ prefix; keep keys stable, since they name recorded
   * values.
   */
  enum class Property(val key: String) {
    GAME_ID("icasino_game_id"),
    GAME_RGS("icasino_game_rgs"),
    GAME_NAME("icasino_game_name"),
    GAME_TYPE("icasino_game_type"),
    GAME_READY("icasino_game_ready"),
    GAME_ROUND_ACTIVE("icasino_game_round_active"),
    LAUNCH_ID("icasino_launch_id"),
    GAME_SESSION_ID("icasino_game_session_id"),
    PAGE_SOURCE("icasino_page_source"),
    LAUNCH_RESULT("icasino_launch_result"),
    LAUNCH_RESULT_REASON("icasino_launch_result_reason"),
  }


  /**
   * Represents the result of a game launch attempt.
   *
   * @property key A short, string key used for identifying the launch result in logs or analytics.
   */
  enum class LaunchResult(val key: String) {
    /**
     * Keys are lowercase forms of the names, so match incoming strings against key, not name.
     */
    FAIL("fail"),
    SUCCESS("success"),
    ABANDON("abandon"),
  }

}
