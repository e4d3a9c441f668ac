/*
 * Builds one AvailableConfigurations object from remote feature flags, and also answers
 * single-flag lookups. A subclass supplies the typed getters and a change stream.
 * createConfigurations reads every declared boolean, int, string and JSON flag into maps, wraps
 * them in LocalAvailableConfiguration, and decodes each constructor argument from that snapshot.
 * getConfigurations runs that build once when collection starts and again on each emission of
 * listenForChanges. isFlagEnabled, getConfigValue and getJsonFlag skip the snapshot and query the
 * getters directly, so their answers can differ from the last emitted object.
 */
package com.welbezo.shared.darkly

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import com.welbezo.shared.featureconfig.domain.ConfigurationProvider
import com.welbezo.shared.featureconfig.domain.model.AccountResponsibleGamingImageConfig
import com.welbezo.shared.featureconfig.domain.model.AppPermissionScreensConfig
import com.welbezo.shared.featureconfig.domain.model.AvailableCasinoConfigurations
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations
import com.welbezo.shared.featureconfig.domain.model.AvailableSportsbookConfigurations
import com.welbezo.shared.featureconfig.domain.model.BetPlacementKillSwitchConfig
import com.welbezo.shared.featureconfig.domain.model.BetslipOffersConfig
import com.welbezo.shared.featureconfig.domain.model.BiometricsConfig
import com.welbezo.shared.featureconfig.domain.model.C2FeedPageAnalytics
import com.welbezo.shared.featureconfig.domain.model.CATConfigurations
import com.welbezo.shared.featureconfig.domain.model.CardDeckCacheConfig
import com.welbezo.shared.featureconfig.domain.model.CardsBadgeRowConfig
import com.welbezo.shared.featureconfig.domain.model.CashOutConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoCreditModalConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoDomainMap
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoGameLaunchTimeout
import com.welbezo.shared.featureconfig.domain.model.CasinoJackpotPollingConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoMaintenanceModeConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoRecentlyPlayedLobby
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.ClientImpressionsConfig
import com.welbezo.shared.featureconfig.domain.model.CloudflareConfig
import com.welbezo.shared.featureconfig.domain.model.ContentServiceRefreshConfiguration
import com.welbezo.shared.featureconfig.domain.model.CustomMarketTranslations
import com.welbezo.shared.featureconfig.domain.model.DatadogAnalyticsLoggingConfig
import com.welbezo.shared.featureconfig.domain.model.DepositThresholdConfig
import com.welbezo.shared.featureconfig.domain.model.DiscoverParlayWidgetConfig
import com.welbezo.shared.featureconfig.domain.model.DynamicDollarAmounts
import com.welbezo.shared.featureconfig.domain.model.EducatorServiceConfig
import com.welbezo.shared.featureconfig.domain.model.EntitySwitcherConfig
import com.welbezo.shared.featureconfig.domain.model.ErrorScreenListConfig
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig
import com.welbezo.shared.featureconfig.domain.model.FanCashProgramTermsPath
import com.welbezo.shared.featureconfig.domain.model.FinishingPositionConfig
import com.welbezo.shared.featureconfig.domain.model.FlagOverflowConfigurations
import com.welbezo.shared.featureconfig.domain.model.FluidityMetrics
import com.welbezo.shared.featureconfig.domain.model.ForceAppUpgradeConfig
import com.welbezo.shared.featureconfig.domain.model.GeniusPlayerConfig
import com.welbezo.shared.featureconfig.domain.model.GeoErrorCodeConfiguration
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreensConfig
import com.welbezo.shared.featureconfig.domain.model.GeoLocationErrorTemplatesConfig
import com.welbezo.shared.featureconfig.domain.model.GeoProviderConfiguration
import com.welbezo.shared.featureconfig.domain.model.HouseRuleUrlConfig
import com.welbezo.shared.featureconfig.domain.model.InAppRatingConfig
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.KYCTitleDomainConfigs
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardSportConfig
import com.welbezo.shared.featureconfig.domain.model.LightningBetsSortConfig
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsConfig
import com.welbezo.shared.featureconfig.domain.model.MaintenanceModeConfig
import com.welbezo.shared.featureconfig.domain.model.ManualNotificationBanner
import com.welbezo.shared.featureconfig.domain.model.MarketExpansionConfig
import com.welbezo.shared.featureconfig.domain.model.MarketListDisplayConfig
import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.featureconfig.domain.model.MarketStatsConfig
import com.welbezo.shared.featureconfig.domain.model.MarketStoreCacheConfig
import com.welbezo.shared.featureconfig.domain.model.MobileDefaultImagesConfig
import com.welbezo.shared.featureconfig.domain.model.MyBetsBetPlacedConfiguration
import com.welbezo.shared.featureconfig.domain.model.MyBetsConfig
import com.welbezo.shared.featureconfig.domain.model.MyBetsDataVizConfig
import com.welbezo.shared.featureconfig.domain.model.MyBetsStaleNotificationTimer
import com.welbezo.shared.featureconfig.domain.model.NavBarConfig
import com.welbezo.shared.featureconfig.domain.model.NbaPropMarketConfig
import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig
import com.welbezo.shared.featureconfig.domain.model.NewNotificationPermissionConfig
import com.welbezo.shared.featureconfig.domain.model.NotLiveSplashConfig
import com.welbezo.shared.featureconfig.domain.model.OddsBoostMarketCodes
import com.welbezo.shared.featureconfig.domain.model.OddsRoundingConfig
import com.welbezo.shared.featureconfig.domain.model.OffersSocketRefreshConfig
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig
import com.welbezo.shared.featureconfig.domain.model.ParticipantMetaDataConfig
import com.welbezo.shared.featureconfig.domain.model.PerformanceTrackingConfig
import com.welbezo.shared.featureconfig.domain.model.PlayerPropStatsExclusionConfig
import com.welbezo.shared.featureconfig.domain.model.PointsBetWelcomeScreenData
import com.welbezo.shared.featureconfig.domain.model.PostRegistrationPromptsConfig
import com.welbezo.shared.featureconfig.domain.model.QuickBetConfiguration
import com.welbezo.shared.featureconfig.domain.model.QuickBetIncrementConfiguration
import com.welbezo.shared.featureconfig.domain.model.QuickBetParlayConfig
import com.welbezo.shared.featureconfig.domain.model.RealityCheckConfig
import com.welbezo.shared.featureconfig.domain.model.ReferAFriendBannerConfig
import com.welbezo.shared.featureconfig.domain.model.RegistrationCheckboxesConfig
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingFooterConfig
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingHeaderConfig
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingLandingPageConfig
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingLogoutConfig
import com.welbezo.shared.featureconfig.domain.model.ResponsibleGamingSelfExclusionConfig
import com.welbezo.shared.featureconfig.domain.model.SEPMarketExpansionConfig
import com.welbezo.shared.featureconfig.domain.model.ScrollViewC2Pages
import com.welbezo.shared.featureconfig.domain.model.SearchBarMicrocopyConfig
import com.welbezo.shared.featureconfig.domain.model.SepMarketsConfig
import com.welbezo.shared.featureconfig.domain.model.ShareLocationConfig
import com.welbezo.shared.featureconfig.domain.model.ShareableBetslipConfig
import com.welbezo.shared.featureconfig.domain.model.ShareableMarketFilter
import com.welbezo.shared.featureconfig.domain.model.SharedByConfig
import com.welbezo.shared.featureconfig.domain.model.SoccerKeyMarketsConfig
import com.welbezo.shared.featureconfig.domain.model.SocketHealthMonitoringConfig
import com.welbezo.shared.featureconfig.domain.model.SportsTypeConfig
import com.welbezo.shared.featureconfig.domain.model.SportsbookSourcePollingConfig
import com.welbezo.shared.featureconfig.domain.model.StateInterstitialConfig
import com.welbezo.shared.featureconfig.domain.model.StreamingReqsConfig
import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig
import com.welbezo.shared.featureconfig.domain.model.SupportRegionCodesConfig
import com.welbezo.shared.featureconfig.domain.model.SyncLockCheckConfig
import com.welbezo.shared.featureconfig.domain.model.TaxDocumentsConfig
import com.welbezo.shared.featureconfig.domain.model.TermsAndConditionsConfig
import com.welbezo.shared.featureconfig.domain.model.ValidationLinkPollingConfig
import com.welbezo.shared.featureconfig.domain.model.VpnBypassHeaderConfig
import com.welbezo.shared.featureconfig.domain.model.WebViewAnalyticsConfig
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Every Json made through getJson shares these settings, so the provider's own decoder and the
 * decoders inside LocalAvailableConfiguration behave alike. Changing a setting here changes the
 * snapshot build and the single-flag lookups together.
 */
private fun configureJsonBuilder(builder: JsonBuilder) {
    // Flag payloads may carry properties that the model classes do not declare; with this set,
    // those properties are skipped instead of throwing. For example, decoding {"a":1,"extra":2}
    // into a class that declares only a still succeeds. A required property that is missing still
    // fails: getValue and getJsonFlag pass that error on, while getValueOrDefault and
    // safeJsonToObject turn it into their default.
    builder.ignoreUnknownKeys = true
    // Affects encoding only, so properties equal to their declared default are still written out;
    // every call in this file decodes, so nothing here depends on it.
    builder.encodeDefaults = true
}

/**
 * The expression body runs on every call, so each call builds a new Json.
 * LocalAvailableConfiguration calls it once per decoded flag, while the provider calls it once and
 * keeps the result in its json field.
 */
internal fun getJson(): Json = Json { configureJsonBuilder(this) }

/**
 * Retrieves a list of the declared configuration keys.
 */
fun getDarkKeys(): List<String> = BooleanDarkConfiguration.entries
    .plus(IntDarkConfiguration.entries)
    .plus(StringDarkConfiguration.entries)
    .plus(JsonDarkConfiguration.entries)
    .map { it.key }

/**
 * Subclasses bind the abstract getters and listenForChanges to a concrete flag client. The getters
 * are plain functions, not suspend, whereas the snapshot readers, createConfigurations and
 * ensureFields are suspend, so a getter cannot suspend but the build must run inside a coroutine.
 * During one build each declared key is passed to its typed getter once: booleans, ints and
 * strings through their own getters, and JSON flags through getJsonStringConfiguration with a null
 * default.
 */
abstract class LaunchDarklyConfigurationProvider : ConfigurationProvider {
    /**
     * Created once per provider and reused by getJsonFlag and safeJsonToObject, and so by
     * getConfigValue's JSON path. The snapshot decodes in LocalAvailableConfiguration use their
     * own getJson instances, which carry the same settings.
     */
    private val json: Json = getJson()

    /**
     * Open, so a subclass may replace the whole build, and ensureFields and getConfigurations both
     * pick up the override. Each call reads every flag again and returns a new object; nothing is
     * cached here. A JSON flag read through getValue that is missing from the map throws
     * IllegalArgumentException from requireNotNull, and one with malformed JSON, or JSON missing
     * required fields, throws a serialization error; either one aborts the whole build. Only
     * getValueOrDefault entries survive such input. Boolean, int and string lookups never throw,
     * because they fall back to the enum default.
     */
    open suspend fun createConfigurations(): AvailableConfigurations {
        // All flags are read into maps once, up front, so every field below comes from the same
        // snapshot. A flag that changes mid-build therefore cannot give one
        // AvailableConfigurations two different readings. The reads run in order: booleans, then
        // ints, then strings together with JSON. A missing JSON flag is left out of the snapshot
        // during the third read.
        val config =
            LocalAvailableConfiguration(
                getBooleanConfigurations(),
                getIntConfigurations(),
                getStringConfigurations()
            )
        // Arguments are positional, so their order must match the AvailableConfigurations
        // constructor exactly. Many neighbouring arguments are Booleans, so swapping two of them
        // still compiles but wires one flag into another field. Kotlin evaluates arguments left to
        // right, including those of the nested casino, sportsbook, overflow and CATConfigurations
        // groups, so the first JSON getValue that throws stops everything after it. Fallback
        // objects handed to getValueOrDefault are constructed on every build, even when the flag
        // is present and decodes.
        return AvailableConfigurations(
            AvailableCasinoConfigurations(
                config.getValue(BooleanDarkConfiguration.CASINO_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_CREDIT_ENABLED),
                config.getValue(JsonDarkConfiguration.CASINO_CREDIT_MODAL_CONFIG, CasinoCreditModalConfig.serializer()),
                config.getValue(BooleanDarkConfiguration.CASINO_IOS_CMS_BUNDLES_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_PROMOS_ENABLED),
                config.getValue(StringDarkConfiguration.CASINO_GAME_AUTHORIZATION_TEXT),
                config.getValue(IntDarkConfiguration.CASINO_GAME_LOADING_TIMEOUT_SECONDS),
                config.getValue(BooleanDarkConfiguration.CASINO_QUICK_DEPOSIT_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_FANCASH_EARNING_RATE_DISPLAY_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_FANCASH_BALANCE_DISPLAY_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_IOS_CLEAR_ODR_CACHE_ENABLED),
                config.getValueOrDefault(
                    JsonDarkConfiguration.CASINO_F2P_WHEEL_SPIN_CONFIG,
                    CasinoF2pWheelSpinConfig.serializer(),
                    CasinoF2pWheelSpinConfig()
                ),
                config.getValue(BooleanDarkConfiguration.CASINO_RG_SESSION_LIMITS_ENABLED),
                config.getValue(JsonDarkConfiguration.CASINO_MAINTENANCE_MODE_CONFIG, CasinoMaintenanceModeConfig.serializer()),
                config.getValue(BooleanDarkConfiguration.CASINO_WAGER_STATS_ENABLED),
                config.getValue(JsonDarkConfiguration.CASINO_DOMAIN_MAP, CasinoDomainMap.serializer()),
                config.getValue(BooleanDarkConfiguration.CASINO_ACTION_MENU_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_CLIENT_CACHE_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_FREE_SPINS_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_C2_CARDS_ENABLED),
                config.getValue(JsonDarkConfiguration.CASINO_JACKPOT_POLLING_CONFIG, CasinoJackpotPollingConfig.serializer()),
                config.getValue(BooleanDarkConfiguration.CASINO_EXIT_GAME_DIALOG_ENABLED),
                config.getValue(JsonDarkConfiguration.CASINO_RECENTLY_PLAYED_LOBBY, CasinoRecentlyPlayedLobby.serializer()),
                config.getValue(JsonDarkConfiguration.CASINO_GAME_LAUNCH_TIMEOUT, CasinoGameLaunchTimeout.serializer()),
                config.getValue(BooleanDarkConfiguration.CASINO_IPAD_HIDE_OVERLAY_WINDOWS),
                config.getValueOrDefault(
                    JsonDarkConfiguration.CASINO_WEBVIEW_LOG_CAPTURE,
                    CasinoWebviewLogCapture.serializer(),
                    CasinoWebviewLogCapture()
                ),
                config.getValue(BooleanDarkConfiguration.CASINO_GAME_HIDE_BALANCE_ENABLED),
                config.getValue(BooleanDarkConfiguration.CASINO_HERO_ENABLED)
            ),
            AvailableSportsbookConfigurations(
                config.getValue(BooleanDarkConfiguration.EVENT_NOTES_ENABLED),
                config.getValue(BooleanDarkConfiguration.MARKET_NOTES_ENABLED),
                config.getValue(BooleanDarkConfiguration.BETSLIP_MARKET_NOTES_ENABLED),
                config.getValue(
                    JsonDarkConfiguration.SEP_MARKETS_CONFIG,
                    SepMarketsConfig.serializer()
                ),
                config.getValue(
                    JsonDarkConfiguration.SPORTSBOOK_SOURCE_POLLING,
                    SportsbookSourcePollingConfig.serializer()
                ),
                config.getValue(JsonDarkConfiguration.STREAMING_REQ_CONFIG, StreamingReqsConfig.serializer()),
                config.getValue(
                    JsonDarkConfiguration.CUSTOM_MARKET_TRANSLATION,
                    CustomMarketTranslations.serializer()
                ),
                config.getValue(BooleanDarkConfiguration.DATA_VIZ_ENABLED),
                config.getValue(IntDarkConfiguration.DATAVIZ_TIMEOUT_MS),
                config.getValue(BooleanDarkConfiguration.TO_GET_MARKETS_ENABLED),
                config.getValue(BooleanDarkConfiguration.SCHEDULE_HERO_DENSITY_ENABLED),
                config.getValue(JsonDarkConfiguration.SPORTS_TYPE_CONFIG, SportsTypeConfig.serializer()),
                config.getValue(BooleanDarkConfiguration.SEP_SEARCH_ENABLED),
                config.getValue(BooleanDarkConfiguration.MARKET_STORE_CLEANUP_ENABLED),
                config.getValue(BooleanDarkConfiguration.TRACK_MISSING_MARKET_DATA),
                config.getValue(JsonDarkConfiguration.NBA_PROP_MARKET_CONFIG, NbaPropMarketConfig.serializer()),
                config.getValueOrDefault(
                    JsonDarkConfiguration.MARKET_SLIDER_DISPLAY_CONFIG,
                    MarketSliderDisplayConfig.serializer(),
                    MarketSliderDisplayConfig()
                )
            ),
            FlagOverflowConfigurations(
                config.getValue(BooleanDarkConfiguration.DATAVIZ_V2_LOADING_ANALYTICS_ENABLED)
            ),
            config.getValue(JsonDarkConfiguration.RG_FOOTER_DETAILS, ResponsibleGamingFooterConfig.serializer()),
            config.getValue(JsonDarkConfiguration.RG_LANDING_PAGE, ResponsibleGamingLandingPageConfig.serializer()),
            config.getValue(JsonDarkConfiguration.RG_SELF_EXCLUSION, ResponsibleGamingSelfExclusionConfig.serializer()),
            config.getValue(JsonDarkConfiguration.TERMS_AND_CONDITIONS_CHECKS, TermsAndConditionsConfig.serializer()),
            config.getValue(JsonDarkConfiguration.NOT_LIVE_SPLASH_CONFIG, NotLiveSplashConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.CREDIT_CARDS_UNPLAYABLE),
            config.getValue(JsonDarkConfiguration.INSTANT_BLACKJACK_BUTTON_CONFIG, InstantBlackjackButtonConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BONUS_CASH_WALLET_ENABLED),
            config.getValue(BooleanDarkConfiguration.BETSLIP_FREEBETS_ENABLED),
            config.getValue(StringDarkConfiguration.AMELCO_CHANNEL),
            config.getValue(StringDarkConfiguration.PRIVACY_POLICY_URL),
            config.getValue(BooleanDarkConfiguration.LAUNCH_GATE_ENABLED),
            config.getValueOrDefault(
                JsonDarkConfiguration.MANUAL_NOTIFICATION_BANNER,
                ManualNotificationBanner.serializer(),
                ManualNotificationBanner(false)
            ),
            config.getValue(JsonDarkConfiguration.MAINTENANCE_MODE_CONFIG, MaintenanceModeConfig.serializer()),
            config.getValue(JsonDarkConfiguration.FORCE_APP_UPGRADE_ENABLED, ForceAppUpgradeConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.FAN_CASH_EARNED_ENABLED),
            config.getValue(BooleanDarkConfiguration.PROMOTIONS_ENABLED),
            config.getValue(BooleanDarkConfiguration.REGISTRATION_BONUS_ENABLED),
            config.getValue(BooleanDarkConfiguration.WAGER_STATS_ENABLED),
            config.getValue(BooleanDarkConfiguration.CASH_OUT_ENABLED),
            config.getValue(BooleanDarkConfiguration.STRAIGHT_BET_CASH_OUT_ENABLED),
            config.getValue(BooleanDarkConfiguration.STANDARD_PARLAY_CASH_OUT_ENABLED),
            config.getValue(BooleanDarkConfiguration.SGP_CASH_OUT_ENABLED),
            config.getValue(BooleanDarkConfiguration.PP_CASH_OUT_ENABLED),
            config.getValue(JsonDarkConfiguration.BIOMETRICS_CONFIG, BiometricsConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.PRE_BET_MAX_STAKE_ENABLED),
            config.getValue(JsonDarkConfiguration.SUPPORTED_REGION_CODES, SupportRegionCodesConfig.serializer()),
            config.getValue(JsonDarkConfiguration.GEO_LOCATION_ERROR_TEMPLATES, GeoLocationErrorTemplatesConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.MYBETS_EVENT_DETAILS_ENABLED),
            config.getValue(BooleanDarkConfiguration.DISPLAYED_MARKETS_ENABLED),
            config.getValue(BooleanDarkConfiguration.BONUS_BETS_ENABLED),
            config.getValue(BooleanDarkConfiguration.X_SELL_ENABLED),
            config.getValue(JsonDarkConfiguration.VALIDATION_LINK_POLLING_CONFIG, ValidationLinkPollingConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.LINE_CHANGE_SETTINGS_ENABLED),
            config.getValue(BooleanDarkConfiguration.LIMITS_PROMPT_POST_VERIFICATION),
            config.getValue(BooleanDarkConfiguration.USE_LIMIT_GATE_SCREEN),
            config.getValue(BooleanDarkConfiguration.TENNIS_EVENT_PLAYER_NAME_FORMATTING_ENABLED),
            config.getValue(BooleanDarkConfiguration.FAN_CASH_MARKETPLACE_ENABLED),
            config.getValue(JsonDarkConfiguration.FAN_CASH_PROGRAM_TERMS_PATH, FanCashProgramTermsPath.serializer()),
            config.getValue(JsonDarkConfiguration.HOUSE_RULE_URL_CONFIG, HouseRuleUrlConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.MAINLINE_MARKET_ENABLED),
            config.getValue(BooleanDarkConfiguration.DYNAMIC_LINES_BETSLIP_ENABLED),
            config.getValue(JsonDarkConfiguration.REALITY_CHECK_CONFIG, RealityCheckConfig.serializer()),
            config.getValue(JsonDarkConfiguration.DATADOG_ANALYTICS_LOGGING_CONFIG, DatadogAnalyticsLoggingConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BET_COUNTER_FEATURE_ENABLED),
            config.getValue(BooleanDarkConfiguration.NATIVE_MFA_ENROLLMENT_ENABLED),
            config.getValue(JsonDarkConfiguration.QUICK_BET_CONFIGURATION, QuickBetConfiguration.serializer()),
            config.getValue(JsonDarkConfiguration.QUICK_BET_INCREMENT_CONFIGURATION, QuickBetIncrementConfiguration.serializer()),
            config.getValue(BooleanDarkConfiguration.ACQUISITION_OFFER_ENABLED),
            false,
            config.getValue(JsonDarkConfiguration.POST_REGISTRATION_PROMPTS, PostRegistrationPromptsConfig.serializer()),
            config.getValue(JsonDarkConfiguration.IN_APP_RATING_CONFIG, InAppRatingConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.STEP_UP_ENABLED_REGION),
            config.getValue(StringDarkConfiguration.BETSLIP_ACTION_TIMEOUT_MS),
            config.getValue(JsonDarkConfiguration.DISCOVER_PARLAY_WIDGET, DiscoverParlayWidgetConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BETSYNC_POLLING_ENABLED),
            config.getValue(JsonDarkConfiguration.APPFLYER_LANDING_PAGE_RAF, LandingPageRAFConfig.serializer()),
            config.getValue(JsonDarkConfiguration.REGISTRATION_CHECKBOXES, RegistrationCheckboxesConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.LIVE_STREAMING_ENABLED),
            config.getValue(BooleanDarkConfiguration.GAME_TRANSACTIONS_COALESCING_ENABLED),
            false,
            config.getValue(BooleanDarkConfiguration.PIP_ENABLED),
            config.getValue(BooleanDarkConfiguration.UPCOMING_STREAM_ENABLED),
            config.getValue(BooleanDarkConfiguration.MY_BETS_EVENT_METADATA),
            config.getValue(BooleanDarkConfiguration.SETTLED_BETS_EVENT_TRACKER_ENABLED),
            config.getValue(BooleanDarkConfiguration.SKELETON_LOADING_ENABLED),
            config.getValue(BooleanDarkConfiguration.LIMITS_HISTORY_ENABLED),
            config.getValue(JsonDarkConfiguration.VPN_BYPASS_HEADER, VpnBypassHeaderConfig.serializer()),
            config.getValue(StringDarkConfiguration.GENIUS_WIDGET_LOADER_URL),
            config.getValue(StringDarkConfiguration.INITIAL_APP_LOAD_TAB),
            config.getValue(BooleanDarkConfiguration.ODDS_CHANGED_ERROR_REPORTING_ENABLED),
            config.getValue(JsonDarkConfiguration.MOBILE_DEFAULT_IMAGES, MobileDefaultImagesConfig.serializer()),
            config.getValue(JsonDarkConfiguration.DEPOSIT_THRESHOLD_CONFIG, DepositThresholdConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BETSLIP_MESSAGES_ENABLED),
            config.getValue(JsonDarkConfiguration.CASHOUT_CONFIG, CashOutConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.DALRATIX_STEP_UP_ENABLED),
            config.getValue(JsonDarkConfiguration.RG_HEADER_DETAILS, ResponsibleGamingHeaderConfig.serializer()),
            config.getValue(JsonDarkConfiguration.RG_LOGOUT_CONFIG, ResponsibleGamingLogoutConfig.serializer()),
            config.getValue(IntDarkConfiguration.RG_COOLDOWN_DAYS_MINIMUM),
            config.getValue(BooleanDarkConfiguration.FAN_CASH_ACCOUNT_ACTIVITY_NEW_UI_ENABLED),
            config.getValue(BooleanDarkConfiguration.PLAYER_PROP_BET_TRACKER_ENABLED),
            config.getValue(JsonDarkConfiguration.MYBETS_CONFIG, MyBetsConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BOOST_CARD_V1),
            config.getValue(BooleanDarkConfiguration.REGISTRATION_SCREEN_PROMO_ENABLED),
            config.getValue(StringDarkConfiguration.SOFT_LAUNCH_MESSAGE_CONFIG),
            config.getValue(JsonDarkConfiguration.PERFORMANCE_TRACKING_CONFIG, PerformanceTrackingConfig.serializer()),
            config.getValue(JsonDarkConfiguration.STATE_INTERSTITIAL_CONFIG, StateInterstitialConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.MY_REFERRALS_ENABLED),
            config.getValue(BooleanDarkConfiguration.RG_SERVER_LOGIN_TIME_DISPLAY_ENABLED),
            config.getValue(JsonDarkConfiguration.MARKET_STATS_CONFIG, MarketStatsConfig.serializer()),
            config.getValue(JsonDarkConfiguration.PLAYER_PROP_STATS_EXCLUSION_CONFIG, PlayerPropStatsExclusionConfig.serializer()),
            config.getValue(JsonDarkConfiguration.KYC_TITLE_CONFIGS, KYCTitleDomainConfigs.serializer()),
            config.getValue(JsonDarkConfiguration.ODDS_BOOST_MARKET_CODES, OddsBoostMarketCodes.serializer()),
            config.getValue(JsonDarkConfiguration.QUICKBET_PARLAY_CONFIG, QuickBetParlayConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.QUICKBET_CONTINUITY_CONFIG),
            config.getValue(JsonDarkConfiguration.POINTSBET_FTUE, PointsBetWelcomeScreenData.serializer()),
            config.getValue(BooleanDarkConfiguration.ANDROID_PHONE_NUMBER_PICKER_ENABLED),
            config.getValue(BooleanDarkConfiguration.ANDROID_SMS_AUTO_RETRIEVAL_ENABLED),
            config.getValue(BooleanDarkConfiguration.INVALID_ODDS_LOGGED_ENABLED),
            config.getValue(BooleanDarkConfiguration.QUICKBET_AUTO_TRANSITION_ENABLED),
            config.getValue(JsonDarkConfiguration.SYNC_LOCK_CHECK_ENABLED, SyncLockCheckConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.CLIENT_IMPRESSIONS_ENABLED),
            config.getValue(JsonDarkConfiguration.CLIENT_IMPRESSIONS_CONFIG, ClientImpressionsConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.OPEN_BETS_SORTING),
            config.getValue(BooleanDarkConfiguration.HISTORICAL_REFERRALS_ENABLED),
            config.getValue(JsonDarkConfiguration.PARTIAL_BONUS_BETS_CONFIG, PartialBonusBetsConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.RESTRICT_WITHDRAWAL_CANCELLATIONS_ENABLED),
            config.getValue(BooleanDarkConfiguration.KYC_UNVERIFIED_V2),
            config.getValue(BooleanDarkConfiguration.SIMPLIFIED_KYC_ADDRESS_PAGE_ENABLED),
            config.getValue(JsonDarkConfiguration.CONTENT_SERVICE_TAB_REFRESH_CONFIG, ContentServiceRefreshConfiguration.serializer()),
            config.getValue(BooleanDarkConfiguration.BETSLIP_OFFERS_ELIGIBILITY_ENABLED),
            config.getValue(JsonDarkConfiguration.MYBETS_STALE_NOTIFICATION_TIMER, MyBetsStaleNotificationTimer.serializer()),
            config.getValue(BooleanDarkConfiguration.PARLAY_BET_LEG_ODDS_ENABLED),
            config.getValue(JsonDarkConfiguration.SEP_MARKET_EXPANSION_CONFIG, SEPMarketExpansionConfig.serializer()),
            config.getValue(JsonDarkConfiguration.MARKET_EXPANSION_CONFIG, MarketExpansionConfig.serializer()),
            config.getValue(
                JsonDarkConfiguration.GEO_ERROR_CODE_CONFIGURATION,
                MapSerializer(String.serializer(), GeoErrorCodeConfiguration.serializer())
            ),
            config.getValue(JsonDarkConfiguration.GEO_ERROR_TEMPLATES_V2, GeoErrorScreensConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.NOTIFICATION_BANNER_V2_ENABLED),
            config.getValue(BooleanDarkConfiguration.GEO_ERROR_V2_SCREEN_ENABLED),
            config.getValue(JsonDarkConfiguration.CLOUDFLARE_CONFIG, CloudflareConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.PASSWORD_RESET_VERIFICATION),
            config.getValue(IntDarkConfiguration.MAX_NUMBER_OF_LEGS_IN_BETSLIP_FRONTEND),
            config.getValue(BooleanDarkConfiguration.NAV_BAR_LIVE_ENABLED),
            config.getValue(BooleanDarkConfiguration.TIMEOUT_CONFIRMATION_ENABLED),
            config.getValue(JsonDarkConfiguration.SOCCER_KEY_MARKETS_CONFIG, SoccerKeyMarketsConfig.serializer()),
            config.getValue(JsonDarkConfiguration.NAV_BAR_CONFIG, NavBarConfig.serializer()),
            config.getValue(JsonDarkConfiguration.APP_PERMISSION_SCREENS_CONFIG, AppPermissionScreensConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.TIMEOUT_CONFIRMATION_BOTTOM_SHEET),
            config.getValue(BooleanDarkConfiguration.IOS_CRASHLYTICS_CRASH_REPORTING),
            config.getValue(BooleanDarkConfiguration.USE_SCROLLVIEW_ON_C2),
            config.getValue(JsonDarkConfiguration.NEW_NOTIFICATION_PERMISSION_ENABLED, NewNotificationPermissionConfig.serializer()),
            config.getValue(JsonDarkConfiguration.GEO_PROVIDER_CONFIGURATION, GeoProviderConfiguration.serializer()),
            config.getValue(JsonDarkConfiguration.MARKET_LIST_DISPLAY, MarketListDisplayConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.PERSISTED_LOGIN_DISABLED),
            config.getValue(BooleanDarkConfiguration.PARLAY_ODD_CALCULATIONS_ENABLED),
            config.getValue(BooleanDarkConfiguration.ENABLE_CLIENT_IMPRESSIONS_TRACING),
            config.getValue(JsonDarkConfiguration.SEARCH_BAR_MICROCOPY_CONFIG, SearchBarMicrocopyConfig.serializer()),
            config.getValue(JsonDarkConfiguration.ENTITY_SWITCHER_CONFIG, EntitySwitcherConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BETSLIP_TIERED_FANCASH_ENABLED),
            config.getValue(JsonDarkConfiguration.DYNAMIC_DOLLAR_AMOUNTS, DynamicDollarAmounts.serializer()),
            config.getValue(BooleanDarkConfiguration.MYBETS_SEARCH_ENABLED),
            config.getValue(JsonDarkConfiguration.ACCOUNT_RG_IMAGE_CONFIG, AccountResponsibleGamingImageConfig.serializer()),
            config.getValue(JsonDarkConfiguration.FINISHING_POSITION_CONFIG, FinishingPositionConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.PARLAY_BUILDER_ENTRY_CARD_ENABLED),
            config.getValue(BooleanDarkConfiguration.PARLAY_BUILDER_SCREEN_ENABLED),
            config.getValue(JsonDarkConfiguration.ODDS_ROUNDING_CONFIG, OddsRoundingConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.DD_PROMPT_LOGGING),
            config.getValue(BooleanDarkConfiguration.ANDROID_CUSTOM_FIREBASE_CRASHLYTICS_LOGS_ENABLED),
            config.getValue(BooleanDarkConfiguration.PRECISE_DOUBLE_ENABLED),
            config.getValue(JsonDarkConfiguration.WHAT_IS_FAN_CASH_CONFIG, WhatIsFanCashConfig.serializer()),
            config.getValue(JsonDarkConfiguration.C2_FEED_PAGE_ANALYTICS, C2FeedPageAnalytics.serializer()),
            config.getValue(BooleanDarkConfiguration.GOLF_AUTO_SEARCH_ENABLED),
            config.getValue(JsonDarkConfiguration.WEBVIEW_ANALYTICS_CONFIG, WebViewAnalyticsConfig.serializer()),
            config.getValue(StringDarkConfiguration.ODDS_LADDER_RESET_TIMESTAMP),
            config.getValue(BooleanDarkConfiguration.BETSLIP_V2_ENABLED),
            config.getValue(BooleanDarkConfiguration.PARLAY_HUB_ENABLED),
            config.getValue(JsonDarkConfiguration.LEAGUE_SCOREBOARD_SPORT_CONFIG, LeagueScoreboardSportConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BETSLIP_PROMOS_ENABLED),
            config.getValue(BooleanDarkConfiguration.DATA_SHARING_OPT_IN_ENABLED),
            config.getValue(JsonDarkConfiguration.SUPPORT_CHAT_CONFIG, SupportChatConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.SINGLE_SCREEN_KYC_ENABLED),
            config.getValue(JsonDarkConfiguration.MARKET_STORE_CACHE_CONFIG, MarketStoreCacheConfig.serializer()),
            config.getValue(JsonDarkConfiguration.BET_PLACEMENT_KILL_SWITCH_CONFIG, BetPlacementKillSwitchConfig.serializer()),
            config.getValue(JsonDarkConfiguration.CREATE_SHARE_ENABLED, ShareableBetslipConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.CONSUME_SHAREABLE_BETSLIP),
            config.getValue(BooleanDarkConfiguration.ANCHOR_TRACKING_ENABLED),
            config.getValue(BooleanDarkConfiguration.CONVERT_FANCASH_TO_BONNUS_BET_ENABLED),
            config.getValue(BooleanDarkConfiguration.IOS_USE_REFACTORED_C2_PAGES),
            config.getValue(BooleanDarkConfiguration.INITIAL_SNAPSHOT_ENABLED),
            config.getValue(StringDarkConfiguration.SPORTSBOOK_BETS_PATH_PARAMETER),
            config.getValue(BooleanDarkConfiguration.SELF_EXCLUSION_FULL_9_SSN),
            config.getValue(JsonDarkConfiguration.OFFERS_SOCKET_REFRESH_CONFIG, OffersSocketRefreshConfig.serializer()),
            config.getValueOrDefault(
                JsonDarkConfiguration.EDUCATOR_SERVICE_CONFIG,
                EducatorServiceConfig.serializer(),
                EducatorServiceConfig()
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.CARDS_BADGE_ROW_CONFIG,
                CardsBadgeRowConfig.serializer(),
                CardsBadgeRowConfig()
            ),
            config.getValue(IntDarkConfiguration.ANCHOR_ZONE_HEIGHT),
            config.getValue(JsonDarkConfiguration.LIVE_CAPTIONS_CONFIG, LiveCaptionsConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.FC_EARN_ANIMATIONS_BET_TYPE_CHANGE_ENABLED),
            config.getValue(BooleanDarkConfiguration.USE_CUSTOM_DSEA_IMPRESSIONS_URL),
            config.getValue(JsonDarkConfiguration.REFER_A_FRIEND_BANNER_CONFIG, ReferAFriendBannerConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.LIMITS_V2_ENABLED),
            config.getValue(BooleanDarkConfiguration.PROMO_DETAILS_API_ENABLED),
            config.getValue(BooleanDarkConfiguration.CONTENT_SERVICE_PROMOTIONS),
            config.getValue(BooleanDarkConfiguration.TRANSACTION_HISTORY_PAGINATION_API_ENABLED),
            config.getValue(JsonDarkConfiguration.C2_MYBETS_BET_PLACED_CONFIG, MyBetsBetPlacedConfiguration.serializer()),
            config.getValue(BooleanDarkConfiguration.PARLAY_EDIT_BUTTON_ENABLED),
            config.getValue(JsonDarkConfiguration.LIGHTNING_BETS_SORT_CONFIG, LightningBetsSortConfig.serializer()),
            config.getValue(BooleanDarkConfiguration.BLITZ_BETS_ENABLED),
            config.getValue(JsonDarkConfiguration.MY_BETS_DATAVIZ_CONFIG, MyBetsDataVizConfig.serializer()),
            config.getValueOrDefault(
                JsonDarkConfiguration.CARD_DECK_CACHE_CONFIG,
                CardDeckCacheConfig.serializer(),
                CardDeckCacheConfig()
            ),
            config.getValueOrDefault(JsonDarkConfiguration.FLUIDITY_METRICS, FluidityMetrics.serializer(), FluidityMetrics()),
            config.getValue(BooleanDarkConfiguration.IOS_PUBLIC_KEY_DD_LOGGING_ENABLED),
            config.getValue(BooleanDarkConfiguration.IOS_TEST_PUBLIC_KEY_ON_BOOTSTRAP),
            config.getValue(BooleanDarkConfiguration.IOS_GET_PUBLIC_KEY_V2_ENABLED),
            config.getValue(BooleanDarkConfiguration.ACCOUNT_DROPDOWN_ENABLED),
            config.getValueOrDefault(
                JsonDarkConfiguration.BETSLIP_OFFERS_CONFIG,
                BetslipOffersConfig.serializer(),
                BetslipOffersConfig.DEFAULT
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.FAN_CASH_CONVERSION_CONFIG,
                FanCashConversionConfig.serializer(),
                FanCashConversionConfig()
            ),
            config.getValue(BooleanDarkConfiguration.ACCEPT_TNCS_KYC_ENABLED),
            config.getValue(BooleanDarkConfiguration.AUTO_PAGINATION_ENABLED),
            config.getValue(StringDarkConfiguration.SPORTSBOOK_CASH_OUT_PATH_PARAMETER),
            config.getValue(BooleanDarkConfiguration.SEND_SNAPSHOT_ON_SOCKET_RECONNECT),
            config.getValue(BooleanDarkConfiguration.TRACK_SOCKET_DISCONNECTIONS),
            config.getValue(BooleanDarkConfiguration.PARLAY_EDITOR_WS_ENABLED),
            config.getValue(StringDarkConfiguration.ATS_GRAPHQL_PATH_PARAMETER),
            config.getValue(BooleanDarkConfiguration.AUTO_APPLY_OFFERS_ENABLED),
            config.getValueOrDefault(
                JsonDarkConfiguration.SOCKET_HEALTH_MONITORING_CONFIG,
                SocketHealthMonitoringConfig.serializer(),
                SocketHealthMonitoringConfig()
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.PARTICIPANT_META_DATA_CONFIG,
                ParticipantMetaDataConfig.serializer(),
                ParticipantMetaDataConfig(emptyMap())
            ),
            config.getValue(BooleanDarkConfiguration.ANDROID_LD_CACHE_CONFIGS),
            config.getValue(BooleanDarkConfiguration.STREAMING_ODDS_TRACKER_ENABLED),
            config.getValueOrDefault(
                JsonDarkConfiguration.GENIUS_PLAYER_CONFIG,
                GeniusPlayerConfig.serializer(),
                GeniusPlayerConfig()
            ),
            config.getValueOrDefault(JsonDarkConfiguration.SHARED_BY_CONFIG, SharedByConfig.serializer(), SharedByConfig()),
            config.getValue(BooleanDarkConfiguration.XP_NOTIFICATION_SETTINGS_SYNC_ENABLED),
            config.getValueOrDefault(
                JsonDarkConfiguration.IOS_SCROLL_VIEW_C2_PAGES,
                ScrollViewC2Pages.serializer(),
                ScrollViewC2Pages.DEFAULT
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.SHAREABLE_MARKET_FILTER,
                ShareableMarketFilter.serializer(),
                ShareableMarketFilter()
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.ERROR_SCREEN_CONFIG,
                ErrorScreenListConfig.serializer(),
                ErrorScreenListConfig()
            ),
            config.getValueOrDefault(
                JsonDarkConfiguration.SHARE_BUTTON_LOCATION,
                ShareLocationConfig.serializer(),
                ShareLocationConfig()
            ),
            config.getValue(BooleanDarkConfiguration.KYC_SPLIT_DOB_FIELDS_ENABLED),
            config.getValue(BooleanDarkConfiguration.SKIE_ASYNC_SEQUENCES),
            CATConfigurations(
                config.getValueOrDefault(
                    JsonDarkConfiguration.TAX_DOCUMENTS_CONFIG,
                    TaxDocumentsConfig.serializer(),
                    TaxDocumentsConfig()
                ),
                config.getValueOrDefault(
                    JsonDarkConfiguration.NETWORK_BANNER_CONFIG,
                    NetworkBannerConfig.serializer(),
                    NetworkBannerConfig()
                )
            ),
            config.getValue(BooleanDarkConfiguration.SEP_HEADER_PERFORMANCE)
        )
    }

    /**
     * Calls getBooleanConfiguration once for every BooleanDarkConfiguration entry, passing that
     * entry's default. The map therefore holds a value for every declared boolean key, and
     * LocalAvailableConfiguration's own fallback to the enum default is never reached for maps
     * built here. The default that matters is the one handed to the getter, together with whatever
     * the getter does with it.
     */
    private suspend fun getBooleanConfigurations(): Map<String, Boolean> {
        // associate keeps the last pair when two entries share a key. If the enum held a duplicate
        // key, both constants would read the later entry's result; with distinct keys, the map
        // size equals the entry count.
        return BooleanDarkConfiguration.entries.associate {
            // Entries are read one after another in enum declaration order. Each call sees the
            // flag source as it stands at that moment, so the map is one pass over the source
            // rather than a single atomic read of it.
            it.key to getBooleanConfiguration(it.key, it.default)
        }
    }

    /**
     * Accepts any key, not just those declared in BooleanDarkConfiguration, and falls back to
     * false even where the enum declares a true default for that key. It reads the getter live, so
     * it can disagree with the last object emitted by getConfigurations until the next rebuild.
     */
    override suspend fun isFlagEnabled(flag: String): Boolean = getBooleanConfiguration(flag, false)

    /**
     * Called with the enum default during snapshot builds, with false from isFlagEnabled, and with
     * the caller's default from getConfigValue. Whatever it returns is stored or returned as is;
     * this class adds no further fallback.
     */
    abstract fun getBooleanConfiguration(
        key: String,
        default: Boolean
    ): Boolean

    /**
     * Called with StringDarkConfiguration defaults for the snapshot and with a String default from
     * getConfigValue. Its non-null return type means string flags always get an entry in the map,
     * unlike JSON flags, whose null return drops the key.
     */
    abstract fun getStringConfiguration(
        key: String,
        default: String
    ): String

    /**
     * The default is nullable so callers can pass null and read a null return as "flag absent".
     * Every caller in this class passes null and then either throws through requireNotNull, leaves
     * the flag out of the snapshot, or substitutes its own default in safeJsonToObject.
     */
    abstract fun getJsonStringConfiguration(
        key: String,
        default: String?
    ): String?

    abstract fun getIntConfiguration(
        key: String,
        default: Int
    ): Int

    /**
     * Only getConfigValue calls this, for a Double default; there is no double map in the
     * snapshot, so no field of AvailableConfigurations built here comes from it.
     */
    abstract fun getDoubleConfiguration(
        key: String,
        default: Double
    ): Double

    private suspend fun <T> getJsonToObject(key: String, serializer: DeserializationStrategy<T>): T {
        return json
            .decodeFromString(serializer, requireNotNull(getJsonStringConfiguration(key, null)))
    }

    /**
     * Same pattern as the boolean read: one getIntConfiguration call per IntDarkConfiguration
     * entry, with that entry's default, giving a map that holds every declared int key.
     */
    private suspend fun getIntConfigurations(): Map<String, Int> {
        // As with booleans, a duplicate key would keep only the later entry's value.
        return IntDarkConfiguration.entries.associate {
            // The value is stored as returned, with no range check here, so a field such as
            // DATAVIZ_TIMEOUT_MS or MAX_NUMBER_OF_LEGS_IN_BETSLIP_FRONTEND receives zero or a
            // negative number unchanged.
            it.key to getIntConfiguration(it.key, it.default)
        }
    }

    /**
     * Produces one map for two enums: string flag values keyed by StringDarkConfiguration keys,
     * and raw JSON text keyed by JsonDarkConfiguration keys. LocalAvailableConfiguration keeps
     * this single map and serves both string lookups and JSON decoding from it.
     */
    private suspend fun getStringConfigurations(): Map<String, String> {
        // Every string flag gets an entry, because the getter is non-null and receives the enum
        // default, so getValue on a StringDarkConfiguration never needs its own fallback.
        val strings = StringDarkConfiguration.entries.associate {
            // For example, INITIAL_APP_LOAD_TAB passes "DISCOVER" as its default, and the getter's
            // result, whatever it is, is what the snapshot stores.
            it.key to getStringConfiguration(it.key, it.default)
        }

        // Every JSON flag is read with a null default. An absent JSON flag is left out of the map
        // rather than aborting the whole snapshot, so the fallbacks handed to getValueOrDefault in
        // createConfigurations can cover it.
        val jsonStrings = JsonDarkConfiguration.entries.mapNotNull { entry ->
            getJsonStringConfiguration(entry.key, null)?.let { entry.key to it }
        }.toMap()
        // plus lets the right-hand map win on a shared key. For example, if a string entry and a
        // JSON entry both used key k and the JSON flag were present, the result would keep the
        // JSON text, and getValue for the string constant would return that text. If the JSON flag
        // were absent, the string value would stay under k and be handed to the JSON decoder
        // instead.
        return strings.plus(jsonStrings)
    }

    /**
     * Satisfies the interface by running a full build on every call. It caches nothing and throws
     * whatever createConfigurations throws, for example when a JSON flag read through getValue is
     * absent.
     */
    override suspend fun ensureFields(): AvailableConfigurations = createConfigurations()

    /**
     * Picks the getter from the runtime class of defaultValue, not from T. For example, true uses
     * the boolean getter, 7 the int getter, 7.0 the double getter, and "x" the string getter,
     * while a model object or null takes the JSON path. A Long such as 7L, or a Float, matches no
     * branch and also takes the JSON path, where it comes back unchanged unless a serializer is
     * given and the flag decodes. serializer is consulted only on that JSON path.
     */
    override fun <T> getConfigValue(key: String, defaultValue: T, serializer: DeserializationStrategy<T>?): T {
        // The cast to T is unchecked. It holds because each typed branch returns the same type as
        // defaultValue, and safeJsonToObject already returns T.
        return when (defaultValue) {
            is Boolean -> getBooleanConfiguration(key, defaultValue)
            is Int -> getIntConfiguration(key, defaultValue)
            is Double -> getDoubleConfiguration(key, defaultValue)
            is String -> getStringConfiguration(key, defaultValue)
            else -> safeJsonToObject(getJsonStringConfiguration(key, null), defaultValue, serializer)
        } as T
    }

    // Emits once on start so configurations are built before the first change arrives
    override fun getConfigurations(): Flow<AvailableConfigurations> =
        listenForChanges()
            .onStart { emit(Unit) }
            .map { createConfigurations() }

    /**
     * Unlike getConfigValue, this has no fallback: an absent flag throws IllegalArgumentException
     * from requireNotNull, and JSON that does not fit the strategy throws a serialization error.
     * It reads live from the getter rather than from the last snapshot, and works for any key,
     * whether or not it is declared in JsonDarkConfiguration.
     */
    override suspend fun <T> getJsonFlag(
        flag: String,
        deserializationStrategy: DeserializationStrategy<T>
    ): T {
        // Uses the provider's json field, so unknown properties in the payload are ignored while
        // missing required ones still fail.
        return json.decodeFromString(
            deserializationStrategy,
            requireNotNull(getJsonStringConfiguration(flag, null))
        )
    }

    /**
     * Fallback decoder behind getConfigValue's JSON path. It never reports absence or bad JSON; it
     * returns defaultValue instead, so callers cannot tell a missing flag from a malformed one, or
     * from a flag whose decoded value equals the default.
     */
    fun <T> safeJsonToObject(
        jsonString: String?,
        defaultValue: T,
        serializer: DeserializationStrategy<T>?
    ): T {
        // The try covers decoding only. The caller has already read jsonString, so an exception
        // from getJsonStringConfiguration is never caught here.
        return try {
            // Both inputs are needed: without text there is nothing to decode, and without a
            // serializer the text cannot become T, so either one being null goes straight to the
            // default.
            if (jsonString != null && serializer != null) {
                // For example, {"enabled":true} with the serializer of a class that declares
                // enabled as a Boolean returns that object, and the same text with extra
                // properties still decodes, because unknown keys are ignored.
                json.decodeFromString(serializer, jsonString)
            } else {
                // Reached for an absent flag or a null serializer; defaultValue may itself be null
                // when T is nullable.
                defaultValue
            }
        } catch (e: IllegalArgumentException) {
            // kotlinx.serialization's SerializationException extends IllegalArgumentException, so
            // syntax errors, missing required fields and type mismatches all end here and yield
            // the default. Exceptions of other types raised during decoding are not caught and
            // reach the caller.
            defaultValue
        }
    }

    /**
     * Each emission, whatever its value, causes one full createConfigurations in
     * getConfigurations, and the emitted value itself is discarded. Several emissions in a row
     * therefore build several objects, one per event. If this flow completes, getConfigurations
     * completes after its last rebuild, and later flag changes no longer reach it.
     */
    abstract fun listenForChanges(): Flow<Any?>
}
