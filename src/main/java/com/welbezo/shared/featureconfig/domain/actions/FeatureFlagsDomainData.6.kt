package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.C2FeedPageAnalytics
import com.welbezo.shared.featureconfig.domain.model.CardDeckCacheConfig
import com.welbezo.shared.featureconfig.domain.model.CardsBadgeRowConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoJackpotPollingConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.ClientImpressionsConfig
import com.welbezo.shared.featureconfig.domain.model.EducatorServiceConfig
import com.welbezo.shared.featureconfig.domain.model.EntitySwitcherConfig
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig
import com.welbezo.shared.featureconfig.domain.model.FluidityMetrics
import com.welbezo.shared.featureconfig.domain.model.HouseRuleUrlConfig
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.KYCTitleDomainConfigs
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardSportConfig
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsConfig
import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig
import com.welbezo.shared.featureconfig.domain.model.ParticipantMetaDataConfig
import com.welbezo.shared.featureconfig.domain.model.QuickBetParlayConfig
import com.welbezo.shared.featureconfig.domain.model.ScrollViewC2Pages
import com.welbezo.shared.featureconfig.domain.model.SportsTypeConfig
import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig
import com.welbezo.shared.featureconfig.domain.model.SupportRegionCodesConfig
import com.welbezo.shared.featureconfig.domain.model.WebViewAnalyticsConfig
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * Snapshot of every feature flag and feature config in one immutable value. No parameter has a
 * default, so each constructor call must supply all of them, and adding a field breaks every
 * existing call until it passes the new value. Many neighbouring parameters share a type,
 * especially the Boolean flags, so passing arguments by position can silently swap two flags
 * without a compile error; named arguments avoid this. Because this is a data class, equality and
 * hashCode cover every field, so two snapshots that differ in a single flag or nested config are
 * unequal, and copy() can change one flag while keeping the rest. The componentN functions follow
 * declaration order, so reordering parameters changes what destructuring returns.
 */
data class FeatureFlagsDomainData(
    val eventNotesEnabled: Boolean,
    val marketNotesEnabled: Boolean,
    val betslipMarketNotesEnabled: Boolean,
    val casinoEnabled: Boolean,
    val casinoCreditEnabled: Boolean,
    val casinoIosCmsBundlesEnabled: Boolean,
    val casinoPromosEnabled: Boolean,
    val casinoGameAuthorizationText: String,
    val casinoGameLoadingTimeoutSeconds: Int,
    val casinoQuickDepositEnabled: Boolean,
    val casinoIosClearOdrCacheEnabled: Boolean,
    val casinoJackpotPollingConfig: CasinoJackpotPollingConfig,
    val casinoF2pWheelSpinConfig: CasinoF2pWheelSpinConfig,
    val casinoiPadHideOverlayWindows: Boolean,
    val casinoWebviewLogCapture: CasinoWebviewLogCapture,
    val instantBlackjackButtonConfig: InstantBlackjackButtonConfig,
    val bonusCashWalletEnabled: Boolean,
    val fanCashEarnedEnabled: Boolean,
    val promotionsEnabled: Boolean,
    val betslipFreebetsEnabled: Boolean,
    val cashOutEnabled: Boolean,
    val preBetMaxStakeEnabled: Boolean,
    val launchGateEnabled: Boolean,
    val privacyPolicyUrl: String,
    val myBetsEventDetailsEnabled: Boolean,
    val livePageEnabled: Boolean,
    val displayedMarketsEnabled: Boolean,
    val bonusBetEnabled: Boolean,
    val xSellEnabled: Boolean,
    val validationPollingEnabled: Boolean,
    val lineChangeSettingsEnabled: Boolean,
    val tennisPlayerNameFormattingEnabled: Boolean,
    val fanCashMarketplaceEnabled: Boolean,
    val mainlineMarketEnabled: Boolean,
    val sepMarketsEnabled: Boolean,
    val boostedBetsEnabled: Boolean,
    val dynamicLinesBetslipEnabled: Boolean,
    val nativeMFAEnrollmentEnabled: Boolean,
    val acquisitionOfferEnabled: Boolean,
    val inAppRatingEnabled: Boolean,
    val postRegPromptsEnabled: Boolean,
    val scheduleDensityEnabled: Boolean,
    val joinButtonEnabled: Boolean,
    val betslipActionTimeoutMs: String,
    val useLimitGateScreen: Boolean,
    val landingPageRAFUrl: String,
    val linkPreviewImageUrl: String,
    val linkPreviewTitle: String,
    val linkPreviewDescription: String,
    val gameTransactionsCoalescingEnabled: Boolean,
    val betslipTeaserEnabled: Boolean,
    val myBetsEventMetadata: Boolean,
    val liveStreamEnabled: Boolean,
    val betaBadgeEnabled: Boolean,
    val skeletonLoadingEnabled: Boolean,
    val geniusWidgetLoaderUrl: String,
    val initialAppLoadTab: String,
    val oddsChangedErrorReportingEnabled: Boolean,
    val betslipMessagesEnabled: Boolean,
    val rgLogoutTitle: String,
    val rgLogoutHtml: String,
    val rgLogoutEnabled: Boolean,
    val rgCooldownDaysMinimum: Int,
    val dalratixStepUpEnabled: Boolean,
    val fanCashAccountActivityNewUIEnabled: Boolean,
    val casinoWagerStatsEnabled: Boolean,
    val playerPropBetTrackerEnabled: Boolean,
    val pipEnabled: Boolean,
    val dataVizEnabled: Boolean,
    val dataVizTimeoutMs: Int,
    val boostCardEnhanced: Boolean,
    val registrationScreenPromoEnabled: Boolean,
    val softLaunchExceededMessage: String,
    val rgServerLoginTimeDisplayEnabled: Boolean,
    val stateInterstitialEnabled: Boolean,
    val kycTitleConfigs: KYCTitleDomainConfigs,
    val casinoRgSessionLimitsEnabled: Boolean,
    val quickBetParlayConfig: QuickBetParlayConfig,
    val androidPhoneNumberPickerEnabled: Boolean,
    val androidSmsAutoRetrievalEnabled: Boolean,
    val toGetMarketsEnabled: Boolean,
    val clientImpressionsEnabled: Boolean,
    val quickBetAutoTransitionEnabled: Boolean,
    val sepHeroDensityEnabled: Boolean,
    val sportsTypeConfig: SportsTypeConfig,
    val scheduleHeroDensityEnabled: Boolean,
    val clientImpressionsConfig: ClientImpressionsConfig,
    val historicalReferralsEnabled: Boolean,
    val simplifiedKycAddressPageEnabled: Boolean,
    val partialBonusBetsConfig: PartialBonusBetsConfig,
    val restrictWithdrawalCancellationsEnabled: Boolean,
    val kycUnverifiedV2: Boolean,
    val passwordResetVerificationEnabled: Boolean,
    val notificationBannerV2Enabled: Boolean,
    val geoErrorV2ScreenEnabled: Boolean,
    val navBarLiveEnabled: Boolean,
    val betslipOffersEligibilityEnabled: Boolean,
    val limitsHistoryEnabled: Boolean,
    val iosCrashlyticsCrashReporting: Boolean,
    val useScrollViewOnC2: Boolean,
    val casinoActionMenuEnabled: Boolean,
    val casinoClientCacheEnabled: Boolean,
    val notificationPermissionNewUXEnabled: Boolean,
    val enableClientImpressionsTracing: Boolean,
    val entitySwitcherConfig: EntitySwitcherConfig,
    val parlayBuilderEntryCardEnabled: Boolean,
    val parlayBuilderScreenEnabled: Boolean,
    val androidCustomCrashlyticsLogsEnabled: Boolean,
    val casinoC2CardsEnabled: Boolean,
    val houseRuleUrlConfig: HouseRuleUrlConfig,
    val c2FeedPageAnalytics: C2FeedPageAnalytics,
    val golfAutoSearchEnabled: Boolean,
    val webViewAnalyticsConfig: WebViewAnalyticsConfig,
    val parlayHubEnabled: Boolean,
    val leagueScoreboardSportConfig: LeagueScoreboardSportConfig,
    val adaChatUseExternalWebBrowser: Boolean,
    val supportChatConfig: SupportChatConfig,
    val whatIsFanCashConfig: WhatIsFanCashConfig,
    val anchorTrackingEnabled: Boolean,
    val convertFanCashtoBonusBetEnabled: Boolean,
    val iosUseRefactoredC2Pages: Boolean,
    val singleScreenKYCEnabled: Boolean,
    val kmIdUploadEnabled: Boolean,
    val selfExclusionFull9SSN: Boolean,
    val educatorServiceConfig: EducatorServiceConfig,
    val marketSliderDisplayConfig: MarketSliderDisplayConfig,
    val anchorZoneHeight: Int,
    val liveCaptionsConfig: LiveCaptionsConfig,
    val useCustomDSEAImpressionsURL: Boolean,
    val limitsV2Enabled: Boolean,
    val transactionHistoryPaginationEnabled: Boolean,
    val cardDeckCacheConfig: CardDeckCacheConfig,
    val fluidityMetrics: FluidityMetrics,
    val iOSPublicKeyLoggingEnabled: Boolean,
    val iOSTestPublicKeyOnBootstrap: Boolean,
    val blitzBetsEnabled: Boolean,
    val participantMetaDataConfig: ParticipantMetaDataConfig,
    val accountDropdownEnabled: Boolean,
    val supportedRegionCodes: SupportRegionCodesConfig,
    val iOSGetPublicKeyV2Enabled: Boolean,
    val betslipV2Enabled: Boolean,
    val fanCashConversionConfig: FanCashConversionConfig,
    val geniusCustomerId: String,
    val xpNotificationSettingsSyncEnabled: Boolean,
    val iosScrollViewC2Pages: ScrollViewC2Pages,
    val networkBannerConfig: NetworkBannerConfig,
    val cardsBadgeRowConfig: CardsBadgeRowConfig,
    val skieAsyncSequences: Boolean,
    val casinoGameHideBalanceEnabled: Boolean,
    val promotionsC2Enabled: Boolean,
    val sepHeaderPerformance: Boolean,
)
