/*
 * Gives each enum constant a fixed string key through the `key` property that the
 * DarkConfiguration interface declares, so callers can pass a typed constant instead of repeating
 * string literals. Each constant hands its key to the enum constructor, and the override returns
 * it unchanged, with no other state or computation.
 */
package com.welbezo.shared.darkly

/**
 * The constructor parameter is both the stored value and the interface override, so each key is
 * set once when the constant is created. Being a `val`, it cannot be changed at runtime.
 */
enum class JsonDarkConfiguration(override val key: String): DarkConfiguration {
    RG_SELF_EXCLUSION("self-exclusion"),
    RG_LANDING_PAGE("rg-landing-page"),
    REGISTRATION_CHECKBOXES("registration-checkboxes"),
    /**
     * `key` returns the string, not the constant name, and the two need not match. Here the name
     * has no version suffix while the key ends in "-v2". Renaming the constant leaves the key
     * alone, but editing the string changes what every reader of `key` gets.
     */
    RG_FOOTER_DETAILS("footer-details-v2"),
    TERMS_AND_CONDITIONS_CHECKS("terms-and-conditions-checkboxes"),
    INSTANT_BLACKJACK_BUTTON_CONFIG("instant-blackjack-button-config"),
    MANUAL_NOTIFICATION_BANNER("manual-notification-banner"),
    /**
     * The constant name ends in CONFIG while its key ends in "-enabled". Code that looks up this
     * entry by key must use the quoted string, not a form derived from the name.
     */
    MAINTENANCE_MODE_CONFIG("maintenance-mode-enabled"),
    FORCE_APP_UPGRADE_ENABLED("force-app-upgrade"),
    BIOMETRICS_CONFIG("biometrics-configuration"),
    SUPPORTED_REGION_CODES("supported-region-codes"),
    GEO_LOCATION_ERROR_TEMPLATES("geo-location-error-templates"),
    VALIDATION_LINK_POLLING_CONFIG("validation-link-polling"),
    NOT_LIVE_SPLASH_CONFIG("not-live-splash-config"),
    FAN_CASH_PROGRAM_TERMS_PATH("fancash-program-terms"),
    HOUSE_RULE_URL_CONFIG("house-rule-url-enabled"),
    SEP_MARKETS_CONFIG("sep-markets"),
    REALITY_CHECK_CONFIG("reality-check"),
    DATADOG_ANALYTICS_LOGGING_CONFIG("datadog-analytics-logging-config"),
    QUICK_BET_CONFIGURATION("quick-bet-configuration"),
    QUICK_BET_INCREMENT_CONFIGURATION("quick-bet-increment-configuration"),
    POST_REGISTRATION_PROMPTS("post-registration-prompts"),
    IN_APP_RATING_CONFIG("in-app-rating-config"),
    CASINO_DOMAIN_MAP("casino-domain-map"),
    SPORTSBOOK_SOURCE_POLLING("sportsbook-source-polling-config"),
    DISCOVER_PARLAY_WIDGET("discover-parlay-widget"),
    /**
     * The key is returned exactly as written, including its uppercase "RAF" suffix and a spelling
     * that differs from the constant name. Kotlin's default String equality is case-sensitive, so
     * "appsflyer-landing-page-raf" would not equal this key.
     */
    APPFLYER_LANDING_PAGE_RAF("appsflyer-landing-page-RAF"),
    VPN_BYPASS_HEADER("vpn-bypass-header"),
    MARKET_AGGREGATION_CONFIG("market-aggregation"),
    MOBILE_DEFAULT_IMAGES("mobile-default-images"),
    DEPOSIT_THRESHOLD_CONFIG("deposit-threshold-config"),
    STREAMING_REQ_CONFIG("streaming-reqs-config"),
    CASHOUT_CONFIG("cashout-config"),
    CUSTOM_MARKET_TRANSLATION("custom-market-translations"),
    RG_HEADER_DETAILS("header-details"),
    RG_LOGOUT_CONFIG("rg-logout-prompt-config"),
    MYBETS_CONFIG("mybets-config"),
    PERFORMANCE_TRACKING_CONFIG("performance-tracking-config"),
    STATE_INTERSTITIAL_CONFIG("state-interstitial-config"),
    MARKET_STATS_CONFIG("market-stats-enabled"),
    PLAYER_PROP_STATS_EXCLUSION_CONFIG("player-prop-stats-exclusion-config"),
    KYC_TITLE_CONFIGS("kyc-title-configs"),
    ODDS_BOOST_MARKET_CODES("odds-boost-market-codes"),
    CASINO_MAINTENANCE_MODE_CONFIG("casino-maintenance-mode-enabled"),
    QUICKBET_PARLAY_CONFIG("quickbet-parlay-config"),
    POINTSBET_FTUE("pointsbet-ftue"),
    SPORTS_TYPE_CONFIG("sport-type-config"),
    CONTENT_SERVICE_TAB_REFRESH_CONFIG("content-service-tab-refresh-config"),
    SYNC_LOCK_CHECK_ENABLED("sync-lock-check-enabled"),
    CLIENT_IMPRESSIONS_CONFIG("dsea-client-impressions-configuration"),
    PARTIAL_BONUS_BETS_CONFIG("partial-bonus-bets-config"),
    MYBETS_STALE_NOTIFICATION_TIMER("mybets-stale-notification-timer"),
    DEPOSIT_AMOUNT_SCREEN_MESSAGING("deposit-amount-screen-messaging"),
    SEP_MARKET_EXPANSION_CONFIG("sep-market-expansion-config"),
    MARKET_EXPANSION_CONFIG("market-expansion-config"),
    GEO_ERROR_CODE_CONFIGURATION("geo-error-code-configuration"),
    GEO_ERROR_TEMPLATES_V2("geo-comply-error-templates-v-2"),
    CLOUDFLARE_CONFIG("cloudflare-mappings"),
    SOCCER_KEY_MARKETS_CONFIG("soccer-key-market-enabled"),
    NAV_BAR_CONFIG("nav-bar-config"),
    APP_PERMISSION_SCREENS_CONFIG("app-permissions-screens-config"),
    /**
     * This entry's key string is identical to the one on the line above. Code that maps constants
     * to keys gets the same string for both, and code that maps a key back to a constant finds
     * more than one match.
     */
    NEW_NOTIFICATION_PERMISSION_ENABLED("app-permissions-screens-config"),
    GEO_PROVIDER_CONFIGURATION("geo-provider-configuration"),
    TIMEOUT_CONFIRMATION_BOTTOM_SHEET("timeout-confirmation-bottom-sheet"),
    MARKET_LIST_DISPLAY("market-list-display"),
    SEARCH_BAR_MICROCOPY_CONFIG("search-bar-microcopy-config"),
    ENTITY_SWITCHER_CONFIG("entity-switcher-config"),
    DYNAMIC_DOLLAR_AMOUNTS("dynamic-dollar-amounts"),
    MYBETS_SEARCH_ENABLED("mybets-search-enabled"),
    ACCOUNT_RG_IMAGE_CONFIG("account-rg-image-config"),
    FINISHING_POSITION_CONFIG("finishing-position-config"),
    ODDS_ROUNDING_CONFIG("odds-rounding-config"),
    WHAT_IS_FAN_CASH_CONFIG("what-is-fan-cash-config"),
    C2_FEED_PAGE_ANALYTICS("c2-feed-page-analytics"),
    WEBVIEW_ANALYTICS_CONFIG("webview-analytics-config"),
    CASINO_JACKPOT_POLLING_CONFIG("casino-jackpot-polling-config"),
    LEAGUE_SCOREBOARD_SPORT_CONFIG("league-scoreboard-sport-config"),
    CASINO_CREDIT_MODAL_CONFIG("casino-credit-modal-config"),
    SUPPORT_CHAT_CONFIG("support-chat-config"),
    CASINO_F2P_WHEEL_SPIN_CONFIG("casino-f2p-wheelspin-config"),
    MARKET_STORE_CACHE_CONFIG("market-store-caching-config"),
    BET_PLACEMENT_KILL_SWITCH_CONFIG("bet-placement-kill-switch-config"),
    CONVERT_FANCASH_TO_BONNUS_BET_ENABLED("convert-fancash-to-bonus-bet-enabled"),
    OFFERS_SOCKET_REFRESH_CONFIG("offers-socket-refresh-config"),
    C2_PARLAY_EDITOR_MARKETS("c2-parlay-editor-markets"),
    CREATE_SHARE_ENABLED("create-share-enabled"),
    EDUCATOR_SERVICE_CONFIG("educator-service-config"),
    CARDS_BADGE_ROW_CONFIG("search-cards-badge-row-config"),
    MARKET_SLIDER_DISPLAY_CONFIG("market-slider-display-config"),
    LIVE_CAPTIONS_CONFIG("live-captions-config"),
    REFER_A_FRIEND_BANNER_CONFIG("refer-a-friend-banner-config"),
    C2_MYBETS_BET_PLACED_CONFIG("c2-mybets-betplaced-configuration"),
    LIGHTNING_BETS_SORT_CONFIG("lightning-bets-sort-config"),
    MY_BETS_DATAVIZ_CONFIG("mybets-dataviz-config"),
    FAIR_PLAY_CONFIG("fairplay-config"),
    CARD_DECK_CACHE_CONFIG("deck-cache-config"),
    FLUIDITY_METRICS("fluidity-metrics-config"),
    BETSLIP_OFFERS_CONFIG("betslip-offers-config"),
    /**
     * The key shares no words with the constant name. Searching the codebase for the key string is
     * the reliable way to find this entry from its key.
     */
    PARTICIPANT_META_DATA_CONFIG("records-and-rankings-config"),
    FAN_CASH_CONVERSION_CONFIG("fan-cash-conversion-config"),
    SOCKET_HEALTH_MONITORING_CONFIG("socket-health-monitoring-config"),
    CASINO_RECENTLY_PLAYED_LOBBY("casino-recently-played-lobby"),
    CASINO_GAME_LAUNCH_TIMEOUT("casino-game-launch-timeout"),
    CASINO_WEBVIEW_LOG_CAPTURE("casino-webview-log-capture"),
    GENIUS_PLAYER_CONFIG("genius-player-config"),
    SHARED_BY_CONFIG("shared-by-config"),
    IOS_SCROLL_VIEW_C2_PAGES("ios-scroll-view-c2-pages"),
    SHAREABLE_MARKET_FILTER("shareable-market-filter"),
    ERROR_SCREEN_CONFIG("error-screen-config"),
    NETWORK_BANNER_CONFIG("network-banner-config"),
    SHARE_BUTTON_LOCATION("share-button-location"),
    POPULAR_DEPOSIT_METHODS_CONFIG("popular-deposit-methods-config"),
    NBA_PROP_MARKET_CONFIG("mobile-nba-prop-markets-config"),
    /**
     * Constants are declared in this order, so `entries` and `values()` list them in this order
     * and each `ordinal` is this position counting from zero. Inserting a constant above the end
     * shifts the ordinal of every constant after it. Appending here leaves all existing ordinals
     * unchanged.
     */
    TAX_DOCUMENTS_CONFIG("tax-documents-config"),
}
