/*
 * Declares the string flags read into each snapshot; each default is passed to
 * getStringConfiguration when the snapshot is built.
 */
package com.welbezo.shared.darkly

/**
 * String-valued [DarkConfiguration]s, each with its key and default value.
 */
enum class StringDarkConfiguration(override val key: String, val default: String) : DarkConfiguration {
    /**
     * Authorization message text for casino games.
     */
    CASINO_GAME_AUTHORIZATION_TEXT("casino-game-authorization-text", ""),
    PRIVACY_POLICY_URL("privacy-policy-url", ""),
    AMELCO_CHANNEL("amelco-channel", "MASTER"),
    /**
     * Kept as text: AvailableConfigurations receives the String "5000", or the flag's value,
     * unparsed.
     */
    BETSLIP_ACTION_TIMEOUT_MS("betslip-action-timeout-ms", "5000"),
    GENIUS_WIDGET_LOADER_URL("genius-widget-loader-url", ""),
    INITIAL_APP_LOAD_TAB("initial-app-load-tab", "DISCOVER"),
    SOFT_LAUNCH_MESSAGE_CONFIG("soft-launch-message-config", ""),
    ODDS_LADDER_RESET_TIMESTAMP("odds-ladder-reset-timestamp", ""),
    SPORTSBOOK_BETS_PATH_PARAMETER("sportsbook-bets-path-parameter", ""),
    SPORTSBOOK_CASH_OUT_PATH_PARAMETER("sportsbook-cashout-path-parameter", ""),
    ATS_GRAPHQL_PATH_PARAMETER("ats-graphql-path-parameter", "")
}
