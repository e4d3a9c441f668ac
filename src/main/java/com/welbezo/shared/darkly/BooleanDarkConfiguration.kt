/*
 * Lists the on/off remote flags the shared code defines, each pairing the string key it is looked
 * up by with a Boolean default. The key is exposed through DarkConfiguration, so code that takes
 * that interface can handle these entries alongside IntDarkConfiguration ones. The default stays
 * on this enum because its type differs from enum to enum. Most defaults are false, and three
 * entries default to true. Each constant is only data, and the file holds no lookup logic.
 */
package com.welbezo.shared.darkly

/**
 * Each constant's key is its string identity as a flag, but Enum.valueOf and name use the Kotlin
 * constant name instead. To find a constant from a key string, scan entries and compare key.
 */
enum class BooleanDarkConfiguration(
    override val key: String,
    val default: Boolean
) : DarkConfiguration {
    /**
     * The entries method and ordinal follow declaration order. Reordering constants therefore
     * changes any ordinal that is stored or compared elsewhere, though keys and defaults stay the
     * same.
     */
    EVENT_NOTES_ENABLED(
        key = "event-notes-enabled",
        default = false
    ),
    MARKET_NOTES_ENABLED(
        key = "market-notes-enabled",
        default = false
    ),
    BETSLIP_MARKET_NOTES_ENABLED(
        key = "betslip-market-notes-enabled",
        default = false
    ),
    /**
     * The key is singular while the constant name is plural. The key string, not the constant
     * name, is what DarkConfiguration exposes.
     */
    CREDIT_CARDS_UNPLAYABLE(
        key = "credit-card-unplayable",
        default = false
    ),
    CASINO_ENABLED(
        key = "casino-enabled",
        default = false
    ),
    CASINO_CREDIT_ENABLED(
        key = "casino-credit-enabled",
        default = false
    ),
    CASINO_IOS_CMS_BUNDLES_ENABLED(
        key = "casino-ios-cms-bundles-enabled",
        default = false
    ),
    CASINO_PROMOS_ENABLED(
        key = "casino-promos-enabled",
        default = false
    ),
    CASINO_QUICK_DEPOSIT_ENABLED(
        key = "casino-quick-deposit-enabled",
        default = false
    ),
    CASINO_FANCASH_EARNING_RATE_DISPLAY_ENABLED(
        key = "casino-fancash-earning-rate-display-enabled",
        default = false
    ),
    CASINO_FANCASH_BALANCE_DISPLAY_ENABLED(
        key = "casino-fancash-balance-display-enabled",
        default = false
    ),
    CASINO_IOS_CLEAR_ODR_CACHE_ENABLED(
        key = "casino-ios-clear-odr-cache-enabled",
        default = false
    ),
    CASINO_IPAD_HIDE_OVERLAY_WINDOWS(
        key = "casino-ipad-hide-overlay-windows",
        default = false
    ),
    BONUS_CASH_WALLET_ENABLED(
        key = "bonus-cash-wallet-enabled",
        default = false
    ),
    BETSLIP_FREEBETS_ENABLED(
        key = "betslip-freebets-enabled",
        default = false
    ),
    /**
     * The key has no enabled suffix, unlike most entries. Renaming the constant does not change
     * this text.
     */
    LAUNCH_GATE_ENABLED(
        key = "launch-gate",
        default = false
    ),
    /**
     * Like the launch gate entry, this key drops the enabled suffix that the constant name
     * carries.
     */
    FAN_CASH_EARNED_ENABLED(
        key = "fan-cash-earned",
        default = false
    ),
    PROMOTIONS_ENABLED(
        key = "promotions-enabled",
        default = false
    ),
    REGISTRATION_BONUS_ENABLED(
        key = "registration-bonus-enabled",
        default = false
    ),
    /**
     * The key shares no words with the constant name, so searching the code for the constant will
     * not find the key text, and renaming one leaves the other unchanged.
     */
    WAGER_STATS_ENABLED(
        key = "account-details-pnl",
        default = false
    ),
    CASINO_WAGER_STATS_ENABLED(
        key = "casino-wager-stats-enabled",
        default = false
    ),
    CASH_OUT_ENABLED(
        key = "cashout-enabled",
        default = false
    ),
    STRAIGHT_BET_CASH_OUT_ENABLED(
        key = "straight-bet-cashout-enabled",
        default = false
    ),
    STANDARD_PARLAY_CASH_OUT_ENABLED(
        key = "standard-parlay-cashout-enabled",
        default = false
    ),
    SGP_CASH_OUT_ENABLED(
        key = "sgp-cashout-enabled",
        default = false
    ),
    PP_CASH_OUT_ENABLED(
        key = "pp-cashout-enabled",
        default = false
    ),
    PRE_BET_MAX_STAKE_ENABLED(
        key = "pre-bet-max-stake-enabled",
        default = false
    ),
    MYBETS_EVENT_DETAILS_ENABLED(
        key = "mybets-eventdetails-enabled",
        default = false
    ),
    DISPLAYED_MARKETS_ENABLED(
        key = "displayed-markets-enabled",
        default = false
    ),
    BONUS_BETS_ENABLED(
        key = "bonus-bets-enabled",
        default = false
    ),
    X_SELL_ENABLED(
        key = "x-sell-enabled",
        default = false
    ),
    LINE_CHANGE_SETTINGS_ENABLED(
        key = "line-change-settings-enabled",
        default = false
    ),
    LIMITS_PROMPT_POST_VERIFICATION(
        key = "limits-prompt-post-verification",
        default = false
    ),
    USE_LIMIT_GATE_SCREEN(
        key = "use-limit-gate-screen",
        default = false
    ),
    TENNIS_EVENT_PLAYER_NAME_FORMATTING_ENABLED(
        key = "tennis-player-name-enabled",
        default = false
    ),
    FAN_CASH_MARKETPLACE_ENABLED(
        key = "fan-cash-marketplace-enabled",
        default = false
    ),
    DYNAMIC_LINES_BETSLIP_ENABLED(
        key = "dynamic-lines-betslip-enabled",
        default = false
    ),
    MAINLINE_MARKET_ENABLED(
        key = "mainline-market-enabled",
        default = false
    ),
    /**
     * The key begins with a dsea prefix that the constant name lacks.
     */
    BET_COUNTER_FEATURE_ENABLED(
        key = "dsea-bet-counter-feature-enabled",
        default = false
    ),
    NATIVE_MFA_ENROLLMENT_ENABLED(
        key = "native-mfa-enrollment",
        default = false
    ),
    ACQUISITION_OFFER_ENABLED(
        key = "acquisition-offer-enabled",
        default = false
    ),
    STEP_UP_ENABLED_REGION(
        key = "step-up-enabled-region",
        default = false
    ),
    BETSYNC_POLLING_ENABLED(
        key = "betsync-polling-enabled",
        default = false
    ),
    LIVE_STREAMING_ENABLED(
        key = "live-streaming-enabled",
        default = false
    ),
    GAME_TRANSACTIONS_COALESCING_ENABLED(
        key = "game-transactions-coalescing-enabled",
        default = false
    ),
    /**
     * The key names teasers with a v1 frontend suffix instead of the betslip wording in the
     * constant name.
     */
    BETSLIP_TEASER_ENABLED(
        key = "teasers-v1-frontend-enabled",
        default = false
    ),
    PIP_ENABLED(
        key = "pip-enabled",
        default = false
    ),
    UPCOMING_STREAM_ENABLED(
        key = "upcoming-streams-enabled",
        default = false
    ),
    MY_BETS_EVENT_METADATA(
        key = "my-bets-event-metadata",
        default = false
    ),
    SETTLED_BETS_EVENT_TRACKER_ENABLED(
        key = "settled-bets-event-tracker-enabled",
        default = false
    ),
    SKELETON_LOADING_ENABLED(
        key = "skeleton-loading-enabled",
        default = false
    ),
    LIMITS_HISTORY_ENABLED(
        key = "limits-history-enabled",
        default = false
    ),
    ODDS_CHANGED_ERROR_REPORTING_ENABLED(
        key = "odds-changed-error-reporting-enabled",
        default = false
    ),
    MARQUEE_CARD_V1(
        key = "marquee-card-v1",
        default = false
    ),
    BETSLIP_MESSAGES_ENABLED(
        key = "betslip-messages-enabled",
        default = false
    ),
    DISCOVER_CAROUSEL_ITEM_ENABLED(
        key = "discover-carousel-item",
        default = false
    ),
    DALRATIX_STEP_UP_ENABLED(
        key = "dalratix-step-up-enabled",
        default = false
    ),
    FAN_CASH_ACCOUNT_ACTIVITY_NEW_UI_ENABLED(
        key = "fan-cash-account-activity-new-ui-enabled",
        default = false
    ),
    PLAYER_PROP_BET_TRACKER_ENABLED(
        key = "player-prop-bet-tracker-enabled",
        default = false
    ),
    DATA_VIZ_ENABLED(
        key = "data-viz-enabled",
        default = false
    ),
    BOOST_CARD_V1(
        key = "boost-card-v1",
        default = false
    ),
    /**
     * This key uses underscores where most keys use hyphens. Nothing in this enum normalises
     * separators, so they remain part of the key string exactly as written.
     */
    REGISTRATION_SCREEN_PROMO_ENABLED(
        key = "registration_screen_promo_enabled",
        default = false
    ),
    MY_REFERRALS_ENABLED(
        key = "my-referrals-enabled",
        default = false
    ),
    REPORT_NETWORK_ERRORS(
        key = "report-network-errors",
        default = false
    ),
    RG_SERVER_LOGIN_TIME_DISPLAY_ENABLED(
        key = "rg-server-login-time-display-enabled",
        default = false
    ),
    CASINO_RG_SESSION_LIMITS_ENABLED(
        key = "casino-rg-session-limits-enabled",
        default = false
    ),
    /**
     * This key also uses underscores, and it adds a wager word that the constant name leaves out.
     */
    QUICKBET_CONTINUITY_CONFIG(
        key = "quickbet_wager_continuity_enabled",
        default = false
    ),
    ANDROID_SMS_AUTO_RETRIEVAL_ENABLED(
        key = "android-sms-auto-retrieval-enabled",
        default = false
    ),
    ANDROID_PHONE_NUMBER_PICKER_ENABLED(
        key = "android-phone-number-picker-enabled",
        default = false
    ),
    TO_GET_MARKETS_ENABLED(
        key = "to-get-markets-enabled",
        default = false
    ),
    INVALID_ODDS_LOGGED_ENABLED(
        key = "invalid-odds-logging-enabled",
        default = false
    ),
    /**
     * One of three entries with a true default, so this fallback is on rather than off.
     */
    QUICKBET_AUTO_TRANSITION_ENABLED(
        key = "quickbet-auto-transition-enabled",
        default = true
    ),
    SCHEDULE_HERO_DENSITY_ENABLED(
        key = "schedule-hero-density-enabled",
        default = false
    ),
    /**
     * The second entry whose default is true.
     */
    DISCOVER_PAGE_CONTROL_ENABLED(
        key = "discover-page-control-enabled",
        default = true
    ),
    /**
     * The key puts enable first, while the constant name ends with enabled.
     */
    CLIENT_IMPRESSIONS_ENABLED(
        key = "enable-client-impressions",
        default = false
    ),
    OPEN_BETS_SORTING(
        key = "open-bets-sorting",
        default = false
    ),
    /**
     * The key reorders the words of the constant name and adds view.
     */
    HISTORICAL_REFERRALS_ENABLED(
        key = "referrals-historical-view-enabled",
        default = false
    ),
    SIMPLIFIED_KYC_ADDRESS_PAGE_ENABLED(
        key = "simplified-kyc-address-page-enabled",
        default = false
    ),
    RESTRICT_WITHDRAWAL_CANCELLATIONS_ENABLED(
        key = "restrict-withdrawal-cancellations",
        default = false
    ),
    KYC_UNVERIFIED_V2(
        key = "kyc-unverified-v2",
        default = false
    ),
    BETSLIP_OFFERS_ELIGIBILITY_ENABLED(
        key = "betslip-offers-bonus-eligibility-enabled",
        default = false
    ),
    /**
     * The key spells the version as v-2, with an extra hyphen, while the constant uses V2.
     */
    NOTIFICATION_BANNER_V2_ENABLED(
        key = "notification-banner-v-2-enabled",
        default = false
    ),
    /**
     * The key adds comply and writes the version as v-2, unlike the constant name.
     */
    GEO_ERROR_V2_SCREEN_ENABLED(
        key = "geo-comply-error-v-2-screen-enabled",
        default = false
    ),
    PASSWORD_RESET_VERIFICATION(
        key = "password-reset-verification",
        default = false
    ),
    /**
     * The key puts search before sep, the reverse of the constant name.
     */
    SEP_SEARCH_ENABLED(
        key = "search-sep-enabled",
        default = false
    ),
    NAV_BAR_LIVE_ENABLED(
        key = "nav-bar-live-enabled",
        default = false
    ),
    /**
     * The key uses legs in the plural and drops the enabled suffix.
     */
    PARLAY_BET_LEG_ODDS_ENABLED(
        key = "parlay-bet-legs-odds",
        default = false
    ),
    TIMEOUT_CONFIRMATION_ENABLED(
        key = "timeout-confirmation",
        default = false
    ),
    CONTENT_SERVICE_MY_BETS_ENABLED(
        key = "content-service-my-bets",
        default = false
    ),
    IOS_CRASHLYTICS_CRASH_REPORTING(
        key = "ios-crashlytics-crash-reporting",
        default = false
    ),
    USE_SCROLLVIEW_ON_C2(
        key = "use-scrollview-on-c2",
        default = false
    ),
    CASINO_ACTION_MENU_ENABLED(
        key = "casino-action-menu-enabled",
        default = false
    ),
    CASINO_CLIENT_CACHE_ENABLED(
        key = "casino-client-cache-enabled",
        default = false
    ),
    TIMEOUT_CONFIRMATION_BOTTOM_SHEET(
        key = "timeout-confirmation-bottom-sheet",
        default = false
    ),
    PERSISTED_LOGIN_DISABLED(
        key = "persisted-login-disabled",
        default = false
    ),
    /**
     * The key has an extra in-km suffix that does not appear in the constant name.
     */
    PARLAY_ODD_CALCULATIONS_ENABLED(
        key = "parlay-odd-calculations-enabled-in-km",
        default = false
    ),
    ENABLE_CLIENT_IMPRESSIONS_TRACING(
        key = "enable-client-impressions-tracing",
        default = false
    ),
    BETSLIP_TIERED_FANCASH_ENABLED(
        key = "betslip-tiered-fancash-enabled",
        default = false
    ),
    MYBETS_SEARCH_ENABLED(
        key = "mybets-search-enabled",
        default = false
    ),
    /**
     * This key and the next one start with enable instead of ending with enabled.
     */
    PARLAY_BUILDER_ENTRY_CARD_ENABLED(
        key = "enable-parlay-builder-entry-card",
        default = false
    ),
    PARLAY_BUILDER_SCREEN_ENABLED(
        key = "enable-parlay-builder-screen",
        default = false
    ),
    DD_PROMPT_LOGGING(
        key = "dd-prompt-logging",
        default = false
    ),
    ANDROID_CUSTOM_FIREBASE_CRASHLYTICS_LOGS_ENABLED(
        key = "android-custom-crashlytics-logs-enabled",
        default = false
    ),
    CASINO_FREE_SPINS_ENABLED(
        key = "casino-free-spins-enabled",
        default = false
    ),
    /**
     * The key writes c-2 with a hyphen, while the constant writes C2.
     */
    CASINO_C2_CARDS_ENABLED(
        key = "casino-c-2-cards-enabled",
        default = false
    ),
    PRECISE_DOUBLE_ENABLED(
        key = "mobile-precise-double-enabled",
        default = false
    ),
    GOLF_AUTO_SEARCH_ENABLED(
        key = "golf-auto-search-enabled",
        default = false
    ),
    BETSLIP_V2_ENABLED(
        key = "betslip-v2",
        default = false
    ),
    PARLAY_HUB_ENABLED(
        key = "parlay-hub-enabled",
        default = false
    ),
    BETSLIP_PROMOS_ENABLED(
        key = "betslip-promos-enabled",
        default = false
    ),
    DATA_SHARING_OPT_IN_ENABLED(
        key = "data-sharing-opt-in-enabled",
        default = false
    ),
    SINGLE_SCREEN_KYC_ENABLED(
        key = "single-screen-kyc-enabled",
        default = false
    ),
    /**
     * The key names a chapter for anchor under a c2 prefix and shares only the anchor word with
     * the constant name.
     */
    ANCHOR_TRACKING_ENABLED(
        key = "c2-enable-chapter-for-anchor",
        default = false
    ),
    IOS_USE_REFACTORED_C2_PAGES(
        key = "ios-use-refactored-c2-pages",
        default = false
    ),
    SELF_EXCLUSION_FULL_9_SSN(
        key = "self-exclusion-full-9-ssn",
        default = false
    ),
    /**
     * The key uses snapshots in the plural, while the constant name is singular.
     */
    INITIAL_SNAPSHOT_ENABLED(
        key = "initial-snapshots-enabled",
        default = false
    ),
    /**
     * The key says share and consume, with no betslip word.
     */
    CONSUME_SHAREABLE_BETSLIP(
        key = "consume-share-enabled",
        default = false
    ),
    CONVERT_FANCASH_TO_BONNUS_BET_ENABLED(
        key = "convert-fancash-to-bonus-bet-enabled",
        default = false
    ),
    FC_EARN_ANIMATIONS_BET_TYPE_CHANGE_ENABLED(
        key = "fc-earn-animations-bet-type-change-enabled",
        default = false
    ),
    /**
     * The key puts impressions first and joins custom and url into one word.
     */
    USE_CUSTOM_DSEA_IMPRESSIONS_URL(
        key = "impressions-use-dsea-customurl",
        default = false
    ),
    LIMITS_V2_ENABLED(
        key = "limits-v2-enabled",
        default = false
    ),
    PROMO_DETAILS_API_ENABLED(
        key = "promo-details-api-enabled",
        default = false
    ),
    CONTENT_SERVICE_PROMOTIONS(
        key = "content-service-promotions",
        default = false
    ),
    PARLAY_EDIT_BUTTON_ENABLED(
        key = "parlay-edit-button-enabled",
        default = false
    ),
    IOS_PUBLIC_KEY_DD_LOGGING_ENABLED(
        key = "ios-public-key-dd-logging-enabled",
        default = false
    ),
    IOS_TEST_PUBLIC_KEY_ON_BOOTSTRAP(
        key = "ios-test-public-key-on-bootstrap",
        default = false
    ),
    TRANSACTION_HISTORY_PAGINATION_API_ENABLED(
        key = "transaction-history-pagination-api-enabled",
        default = false
    ),
    BLITZ_BETS_ENABLED(
        key = "blitz-bets-enabled",
        default = false
    ),
    /**
     * The third and last entry with a true default.
     */
    CASINO_EXIT_GAME_DIALOG_ENABLED(
        key = "casino-exit-game-dialog-enabled",
        default = true
    ),
    ACCOUNT_DROPDOWN_ENABLED(
        key = "account-dropdown-enabled",
        default = false
    ),
    ACCEPT_TNCS_KYC_ENABLED(
        key = "accept-terms-and-conditions-kyc-enabled",
        default = false
    ),
    /**
     * The key has a mobile prefix that the constant name lacks, like the precise double entry
     * above.
     */
    AUTO_PAGINATION_ENABLED(
        key = "mobile-auto-pagination-enabled",
        default = false
    ),
    /**
     * The key text and the constant name share no words. Keep both exactly as they stand when
     * editing either one.
     */
    IOS_GET_PUBLIC_KEY_V2_ENABLED(
        key = "disable-ios-keychain-rsa-storage",
        default = false
    ),
    /**
     * This key and the next one carry a km prefix that is absent from the constant names.
     */
    SEND_SNAPSHOT_ON_SOCKET_RECONNECT(
        key = "km-send-snapshot-on-socket-reconnect",
        default = false
    ),
    TRACK_SOCKET_DISCONNECTIONS(
        key = "km-track-socket-disconnections",
        default = false
    ),
    AUTO_APPLY_OFFERS_ENABLED(
        key = "auto-apply-offers-enabled",
        default = false
    ),
    PARLAY_EDITOR_WS_ENABLED(
        key = "parlay-editor-ws-enabled",
        default = false
    ),
    /**
     * The key orders its words differently from the constant name and drops the enabled suffix.
     */
    ANDROID_LD_CACHE_CONFIGS(
        key = "android-ld-configs-cache",
        default = false
    ),
    MARKET_STORE_CLEANUP_ENABLED(
        key = "market-store-cleanup",
        default = false
    ),
    XP_NOTIFICATION_SETTINGS_SYNC_ENABLED(
        key = "xp-notification-settings-sync-enabled",
        default = false
    ),
    STREAMING_ODDS_TRACKER_ENABLED(
        key = "streaming-odds-tracker-enabled",
        default = false
    ),
    TRACK_MISSING_MARKET_DATA(
        key = "track-missing-market-data",
        default = false
    ),
    KYC_SPLIT_DOB_FIELDS_ENABLED(
        key = "kyc-split-dob-fields-enabled",
        default = false
    ),
    SKIE_ASYNC_SEQUENCES(
        key = "skie-async-sequences",
        default = false
    ),
    CASINO_GAME_HIDE_BALANCE_ENABLED(
        key = "casino-game-hide-balance",
        default = false
    ),
    TRUSTLY_ON_PAPERCHECK_ENABLED(
        key = "trustly-on-papercheck-enabled",
        default = false
    ),
    DATAVIZ_V2_LOADING_ANALYTICS_ENABLED(
        key = "dataviz-v2-loading-analytics-enabled",
        default = false
    ),
    CASINO_HERO_ENABLED(
        key = "casino-hero-enabled",
        default = false
    ),
    SEP_HEADER_PERFORMANCE(
        key = "sep-header-performance",
        default = false
    ),
    /**
     * This is the last entry. Adding a constant after it needs a comma after its closing
     * parenthesis, and the body needs no semicolon because the enum declares no members.
     */
    DISCOVER_PARLAY_CALCULATE_OPTIMIZATION(
        key = "discover-parlay-calculate-optimization",
        default = false
    )
}
