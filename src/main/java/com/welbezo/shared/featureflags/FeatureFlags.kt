/*
 * Bundles every feature toggle and setting the app reads into one immutable value. Most entries
 * are Boolean switches; the rest are strings, integers, a starting application tab and nested
 * configuration objects from the featureconfig domain model package. No logic lives here, so
 * whatever builds an instance must supply nearly every value itself, since only one parameter has
 * a default. Because it is a data class, two instances holding the same values compare equal, and
 * copy produces a variant with a few settings changed while keeping the rest.
 */
package com.welbezo.shared.featureflags

import com.welbezo.shared.featureconfig.domain.model.CardDeckCacheConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.ClientImpressionsConfig
import com.welbezo.shared.featureconfig.domain.model.EducatorServiceConfig
import com.welbezo.shared.featureconfig.domain.model.EntitySwitcherConfig
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig
import com.welbezo.shared.featureconfig.domain.model.FluidityMetrics
import com.welbezo.shared.featureconfig.domain.model.HouseRuleUrlConfig
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.KYCTitleConfigs
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardSportConfig
import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig
import com.welbezo.shared.featureconfig.domain.model.ParticipantMetaDataConfig
import com.welbezo.shared.featureconfig.domain.model.QuickBetParlayConfig
import com.welbezo.shared.featureconfig.domain.model.ScrollViewC2Pages
import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig
import com.welbezo.shared.featureconfig.domain.model.SupportRegionCodesConfig
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * Kotlin generates equals, hashCode, toString, copy and componentN functions from the constructor
 * parameters below, in their listed order. Adding, removing or reordering a parameter therefore
 * shifts positional constructor calls and componentN numbering for any caller that destructures or
 * passes arguments by position. iosScrollViewC2Pages is the only parameter with a default,
 * ScrollViewC2Pages.DEFAULT. Because required parameters follow it, a caller can omit it only by
 * naming the later arguments. Every property is a val, so changing one setting means building a
 * new instance, for example copy(casinoEnabled = false), which keeps all other values unchanged.
 */
data class FeatureFlags(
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
  val casinoiPadHideOverlayWindows: Boolean,
  val casinoWebviewLogCapture: CasinoWebviewLogCapture,
  val instantBlackjackButtonConfig: InstantBlackjackButtonConfig,
  val bonusCashWalletEnabled: Boolean,
  val promotionsEnabled: Boolean,
  val betslipFreebetsEnabled: Boolean,
  val launchGateEnabled: Boolean,
  val privacyPolicyUrl: String,
  val bonusBetEnabled: Boolean,
  val livePageEnabled: Boolean,
  val xSellEnabled: Boolean,
  val lineChangeSettingsEnabled: Boolean,
  val fanCashMarketplaceEnabled: Boolean,
  val nativeMFAEnrollmentEnabled: Boolean,
  val acquisitionOfferEnabled: Boolean,
  val inAppRatingEnabled: Boolean,
  val postRegPromptsEnabled: Boolean,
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
  val pipEnabled: Boolean,
  val betaBadgeEnabled: Boolean,
  val skeletonLoadingEnabled: Boolean,
  val geniusWidgetLoaderUrl: String,
  val initialAppLoadTab: ApplicationTab,
  val oddsChangeErrorReporter: Boolean,
  val dalratixStepUpEnabled: Boolean,
  val fanCashAccountActivityNewUIEnabled: Boolean,
  val casinoWagerStatsEnabled: Boolean,
  val rgLogoutEnabled: Boolean,
  val boostCardEnhanced: Boolean,
  val registrationScreenPromoEnabled: Boolean,
  val softLaunchExceeded: String,
  val rgServerLoginTimeDisplayEnabled: Boolean,
  val kycTitleConfigs: KYCTitleConfigs,
  val stateInterstitialEnabled: Boolean,
  val quickBetParlayConfig: QuickBetParlayConfig,
  val androidPhoneNumberPickerEnabled: Boolean,
  val androidSmsAutoRetrievalEnabled: Boolean,
  val sepHeroDensityEnabled: Boolean,
  val clientImpressionsEnabled: Boolean,
  val historicalReferralsEnabled: Boolean,
  val quickBetAutoTransitionEnabled: Boolean,
  val scheduleHeroDensityEnabled: Boolean,
  val clientImpressionsConfig: ClientImpressionsConfig,
  val simplifiedKycAddressPageEnabled: Boolean,
  val partialBonusBetsConfig: PartialBonusBetsConfig,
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
  val newNotificationPermissionEnabled: Boolean,
  val entitySwitcherConfig: EntitySwitcherConfig,
  val androidCustomCrashlyticsLogsEnabled: Boolean,
  val casinoC2CardsEnabled: Boolean,
  val houseRuleUrlConfig: HouseRuleUrlConfig,
  val parlayHubEnabled: Boolean,
  val leagueScoreboardSportConfig: LeagueScoreboardSportConfig,
  val adaChatUseExternalWebBrowser: Boolean,
  val supportChatConfig: SupportChatConfig,
  val whatIsFanCashConfig: WhatIsFanCashConfig,
  val convertFanCashtoBonusBetEnabled: Boolean,
  val dataVizTimeoutMs: Int,
  val anchorTrackingEnabled: Boolean,
  val iosUseRefactoredC2Pages: Boolean,
  val singleScreenKYCEnabled: Boolean,
  val selfExclusionFull9SSN: Boolean,
  val educatorServiceConfig: EducatorServiceConfig,
  val marketSliderDisplayConfig: MarketSliderDisplayConfig,
  val anchorZoneHeight: Int,
  val useDSEACustomImpressionsURL: Boolean,
  val limitsV2Enabled: Boolean,
  val transactionHistoryPaginationEnabled: Boolean,
  val fluidityMetrics: FluidityMetrics,
  val cardDeckCacheConfig: CardDeckCacheConfig,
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
  val iosScrollViewC2Pages: ScrollViewC2Pages = ScrollViewC2Pages.DEFAULT,
  val networkBannerConfig: NetworkBannerConfig,
  val skieAsyncSequences: Boolean,
  val casinoGameHideBalanceEnabled: Boolean,
  val promotionsC2Enabled: Boolean,
  val sepHeaderPerformance: Boolean,
)
