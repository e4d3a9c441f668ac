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

// Holds the feature flag values and configs for the app.
data class FeatureFlagsDomainData(
    val eventNotesEnabled: Boolean = true,
    val marketNotesEnabled: Boolean = false,
    val betslipMarketNotesEnabled: Boolean = false,
    val casinoEnabled: Boolean = true,
    val casinoCreditEnabled: Boolean = true,
    val casinoIosCmsBundlesEnabled: Boolean = true,
    val casinoPromosEnabled: Boolean = true,
    val casinoGameAuthorizationText: String = " ",
    val casinoGameLoadingTimeoutSeconds: Int = 3,
    val casinoQuickDepositEnabled: Boolean = false,
    val casinoIosClearOdrCacheEnabled: Boolean = false,
    val casinoJackpotPollingConfig: CasinoJackpotPollingConfig = CasinoJackpotPollingConfig.DEFAULT,
    val casinoF2pWheelSpinConfig: CasinoF2pWheelSpinConfig = CasinoF2pWheelSpinConfig.DEFAULT,
    val casinoiPadHideOverlayWindows: Boolean = true,
    val casinoWebviewLogCapture: CasinoWebviewLogCapture = CasinoWebviewLogCapture.DEFAULT,
    val instantBlackjackButtonConfig: InstantBlackjackButtonConfig = InstantBlackjackButtonConfig.DEFAULT,
    val bonusCashWalletEnabled: Boolean = true,
    val fanCashEarnedEnabled: Boolean = true,
    val promotionsEnabled: Boolean = false,
    val betslipFreebetsEnabled: Boolean = true,
    val cashOutEnabled: Boolean = false,
    val preBetMaxStakeEnabled: Boolean = true,
    val launchGateEnabled: Boolean = false,
    val privacyPolicyUrl: String = "https://www.draftkings.com/platform-privacy-policy",
    val myBetsEventDetailsEnabled: Boolean = true,
    val livePageEnabled: Boolean = false,
    val displayedMarketsEnabled: Boolean = false,
    val bonusBetEnabled: Boolean = false,
    val xSellEnabled: Boolean = false,
    val validationPollingEnabled: Boolean = true,
    val lineChangeSettingsEnabled: Boolean = false,
    val tennisPlayerNameFormattingEnabled: Boolean = false,
    val fanCashMarketplaceEnabled: Boolean = false,
    val mainlineMarketEnabled: Boolean = false,
    val sepMarketsEnabled: Boolean = false,
    val boostedBetsEnabled: Boolean = false,
    val dynamicLinesBetslipEnabled: Boolean = true,
    val nativeMFAEnrollmentEnabled: Boolean = false,
    val acquisitionOfferEnabled: Boolean = false,
    val inAppRatingEnabled: Boolean = false,
    val postRegPromptsEnabled: Boolean = false,
    val scheduleDensityEnabled: Boolean = false,
    val joinButtonEnabled: Boolean = false,
    val betslipActionTimeoutMs: String = "5000",
    val useLimitGateScreen: Boolean = false,
    val landingPageRAFUrl: String = "",
    val linkPreviewImageUrl: String = "",
    val linkPreviewTitle: String = "",
    val linkPreviewDescription: String = "",
    val gameTransactionsCoalescingEnabled: Boolean = false,
    val betslipTeaserEnabled: Boolean = true,
    val myBetsEventMetadata: Boolean = true,
    val liveStreamEnabled: Boolean = false,
    val betaBadgeEnabled: Boolean = false,
    val skeletonLoadingEnabled: Boolean = false,
    val geniusWidgetLoaderUrl: String = "https://cdn.wysiwyg.global/dist/loader/loader.js",
    val initialAppLoadTab: String = "",
    val oddsChangedErrorReportingEnabled: Boolean = false,
    val betslipMessagesEnabled: Boolean = false,
    val rgLogoutTitle: String = "You have been temporarily blocked from playing, as you set your break period at the Responsible Gaming Page.",
    val rgLogoutHtml: String = "<p>This break may have been triggered by several actions taken by you while playing.</p>",
    val rgLogoutEnabled: Boolean = false,
    val rgCooldownDaysMinimum: Int = 0,
    val dalratixStepUpEnabled: Boolean = false,
    val fanCashAccountActivityNewUIEnabled: Boolean = false,
    val casinoWagerStatsEnabled: Boolean = true,
    val playerPropBetTrackerEnabled: Boolean = true,
    val pipEnabled: Boolean = false,
    val dataVizEnabled: Boolean = true,
    val dataVizTimeoutMs: Int = 3000, // Default timeout of 3 seconds in milliseconds
    val boostCardEnhanced: Boolean = true,
    val registrationScreenPromoEnabled: Boolean = true,
    val softLaunchExceededMessage: String = "",
    val rgServerLoginTimeDisplayEnabled: Boolean = false,
    val stateInterstitialEnabled: Boolean = false,
    val kycTitleConfigs: KYCTitleDomainConfigs = KYCTitleDomainConfigs.Default,
    val casinoRgSessionLimitsEnabled: Boolean = false,
    val quickBetParlayConfig: QuickBetParlayConfig = QuickBetParlayConfig.DEFAULT,
    val androidPhoneNumberPickerEnabled: Boolean = false,
    val androidSmsAutoRetrievalEnabled: Boolean = false,
    val toGetMarketsEnabled: Boolean = false,
    val clientImpressionsEnabled: Boolean = false,
    val quickBetAutoTransitionEnabled: Boolean = false,
    val sepHeroDensityEnabled: Boolean = false,
    val sportsTypeConfig: SportsTypeConfig = SportsTypeConfig.DEFAULT,
    val scheduleHeroDensityEnabled: Boolean = false,
    val clientImpressionsConfig: ClientImpressionsConfig = ClientImpressionsConfig.DEFAULT,
    val historicalReferralsEnabled: Boolean = false,
    val simplifiedKycAddressPageEnabled: Boolean = false,
    val partialBonusBetsConfig: PartialBonusBetsConfig = PartialBonusBetsConfig.DEFAULT,
    val restrictWithdrawalCancellationsEnabled: Boolean = false,
    val kycUnverifiedV2: Boolean = false,
    val passwordResetVerificationEnabled: Boolean = false,
    val notificationBannerV2Enabled: Boolean = false,
    val geoErrorV2ScreenEnabled: Boolean = false,

    val navBarLiveEnabled: Boolean = true,
    val betslipOffersEligibilityEnabled: Boolean = false,
    val limitsHistoryEnabled: Boolean = false,
    val iosCrashlyticsCrashReporting: Boolean = false,
    val useScrollViewOnC2: Boolean = false,
    val casinoActionMenuEnabled: Boolean = false,
    val casinoClientCacheEnabled: Boolean = false,
    val notificationPermissionNewUXEnabled: Boolean = false,
    val enableClientImpressionsTracing: Boolean = false,
    val entitySwitcherConfig: EntitySwitcherConfig = EntitySwitcherConfig.DEFAULT,
    val parlayBuilderEntryCardEnabled: Boolean = false,
    val parlayBuilderScreenEnabled: Boolean = false,
    val androidCustomCrashlyticsLogsEnabled: Boolean = false,
    val casinoC2CardsEnabled: Boolean = false,
    val houseRuleUrlConfig: HouseRuleUrlConfig = HouseRuleUrlConfig.DEFAULT,
    val c2FeedPageAnalytics: C2FeedPageAnalytics = C2FeedPageAnalytics.DEFAULT,
    val golfAutoSearchEnabled: Boolean = false,
    val webViewAnalyticsConfig: WebViewAnalyticsConfig = WebViewAnalyticsConfig.DEFAULT,
    val parlayHubEnabled: Boolean = false,
    val leagueScoreboardSportConfig: LeagueScoreboardSportConfig = LeagueScoreboardSportConfig.DEFAULT,
    val adaChatUseExternalWebBrowser: Boolean = false,
    val supportChatConfig: SupportChatConfig = SupportChatConfig.DEFAULT,
    val whatIsFanCashConfig: WhatIsFanCashConfig = WhatIsFanCashConfig.DEFAULT,
    val anchorTrackingEnabled: Boolean = false,
    val convertFanCashtoBonusBetEnabled: Boolean = false,
    val iosUseRefactoredC2Pages: Boolean = false,
    val singleScreenKYCEnabled: Boolean = false,
    val kmIdUploadEnabled: Boolean = false,
    val selfExclusionFull9SSN: Boolean = false,
    val educatorServiceConfig: EducatorServiceConfig = EducatorServiceConfig.DEFAULT,
    val marketSliderDisplayConfig: MarketSliderDisplayConfig = MarketSliderDisplayConfig.DEFAULT,
    val anchorZoneHeight: Int = 0,
    val liveCaptionsConfig: LiveCaptionsConfig = LiveCaptionsConfig.DEFAULT,
    val useCustomDSEAImpressionsURL: Boolean = false,
    val limitsV2Enabled: Boolean = false,
    val transactionHistoryPaginationEnabled: Boolean = false,
    val cardDeckCacheConfig: CardDeckCacheConfig = CardDeckCacheConfig.DEFAULT,
    val fluidityMetrics: FluidityMetrics = FluidityMetrics.DEFAULT,
    val iOSPublicKeyLoggingEnabled: Boolean = true,
    val iOSTestPublicKeyOnBootstrap: Boolean = false,
    val blitzBetsEnabled: Boolean = false,
    val participantMetaDataConfig: ParticipantMetaDataConfig = ParticipantMetaDataConfig.DEFAULT,
    val accountDropdownEnabled: Boolean = false,
    val supportedRegionCodes: SupportRegionCodesConfig = SupportRegionCodesConfig.DEFAULT,
    val iOSGetPublicKeyV2Enabled: Boolean = false,
    val betslipV2Enabled: Boolean = false,
    val fanCashConversionConfig: FanCashConversionConfig = FanCashConversionConfig.DEFAULT,
    val geniusCustomerId: String = "",
    val xpNotificationSettingsSyncEnabled: Boolean = false,
    val iosScrollViewC2Pages: ScrollViewC2Pages = ScrollViewC2Pages.DEFAULT,
    val networkBannerConfig: NetworkBannerConfig = NetworkBannerConfig.DEFAULT,
    val cardsBadgeRowConfig: CardsBadgeRowConfig = CardsBadgeRowConfig.DEFAULT,
    val skieAsyncSequences: Boolean = false,
    val casinoGameHideBalanceEnabled: Boolean = false,
    val promotionsC2Enabled: Boolean = false,
    val sepHeaderPerformance: Boolean = false,
) {

}
