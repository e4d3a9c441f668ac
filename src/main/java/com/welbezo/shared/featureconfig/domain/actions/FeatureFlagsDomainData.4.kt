package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoJackpotPollingConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.ClientImpressionsConfig
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.KYCTitleDomainConfigs
import com.welbezo.shared.featureconfig.domain.model.PartialBonusBetsConfig
import com.welbezo.shared.featureconfig.domain.model.QuickBetParlayConfig
import com.welbezo.shared.featureconfig.domain.model.SportsTypeConfig

/**
 * Holds every feature flag and remote setting as one immutable value; nothing here has a default,
 * so every construction must pass all fields, and adding a field breaks each call site until it is
 * supplied there or given a default. All fields are private, so the generated copy(), equals(),
 * hashCode() and toString() are the only generated members that reach them: two instances are
 * equal only when every flag, number, string and nested config matches, so a change to any single
 * value, even a text field such as rgLogoutHtml, makes the whole object unequal. toString() prints
 * every field, including the URLs and HTML strings. Timeout units differ and are carried only by
 * the names: casinoGameLoadingTimeoutSeconds is in seconds, dataVizTimeoutMs is an Int in
 * milliseconds, and betslipActionTimeoutMs is a String, so any number in it must be parsed
 * wherever it is read. Nothing here checks ranges, so zero or negative values pass through
 * unchanged.
 */
data class FeatureFlagsDomainData(
    private val eventNotesEnabled: Boolean,
    private val marketNotesEnabled: Boolean,
    private val betslipMarketNotesEnabled: Boolean,
    private val casinoEnabled: Boolean,
    private val casinoCreditEnabled: Boolean,
    private val casinoIosCmsBundlesEnabled: Boolean,
    private val casinoPromosEnabled: Boolean,
    private val casinoGameAuthorizationText: String,
    private val casinoGameLoadingTimeoutSeconds: Int,
    private val casinoQuickDepositEnabled: Boolean,
    private val casinoIosClearOdrCacheEnabled: Boolean,
    private val casinoJackpotPollingConfig: CasinoJackpotPollingConfig,
    private val casinoF2pWheelSpinConfig: CasinoF2pWheelSpinConfig,
    private val casinoiPadHideOverlayWindows: Boolean,
    private val casinoWebviewLogCapture: CasinoWebviewLogCapture,
    private val instantBlackjackButtonConfig: InstantBlackjackButtonConfig,
    private val bonusCashWalletEnabled: Boolean,
    private val fanCashEarnedEnabled: Boolean,
    private val promotionsEnabled: Boolean,
    private val betslipFreebetsEnabled: Boolean,
    private val cashOutEnabled: Boolean,
    private val preBetMaxStakeEnabled: Boolean,
    private val launchGateEnabled: Boolean,
    private val privacyPolicyUrl: String,
    private val myBetsEventDetailsEnabled: Boolean,
    private val livePageEnabled: Boolean,
    private val displayedMarketsEnabled: Boolean,
    private val bonusBetEnabled: Boolean,
    private val xSellEnabled: Boolean,
    private val validationPollingEnabled: Boolean,
    private val lineChangeSettingsEnabled: Boolean,
    private val tennisPlayerNameFormattingEnabled: Boolean,
    private val fanCashMarketplaceEnabled: Boolean,
    private val mainlineMarketEnabled: Boolean,
    private val sepMarketsEnabled: Boolean,
    private val boostedBetsEnabled: Boolean,
    private val dynamicLinesBetslipEnabled: Boolean,
    private val nativeMFAEnrollmentEnabled: Boolean,
    private val acquisitionOfferEnabled: Boolean,
    private val inAppRatingEnabled: Boolean,
    private val postRegPromptsEnabled: Boolean,
    private val scheduleDensityEnabled: Boolean,
    private val joinButtonEnabled: Boolean,
    private val betslipActionTimeoutMs: String,
    private val useLimitGateScreen: Boolean,
    private val landingPageRAFUrl: String,
    private val linkPreviewImageUrl: String,
    private val linkPreviewTitle: String,
    private val linkPreviewDescription: String,
    private val gameTransactionsCoalescingEnabled: Boolean,
    private val betslipTeaserEnabled: Boolean,
    private val myBetsEventMetadata: Boolean,
    private val liveStreamEnabled: Boolean,
    private val betaBadgeEnabled: Boolean,
    private val skeletonLoadingEnabled: Boolean,
    private val geniusWidgetLoaderUrl: String,
    private val initialAppLoadTab: String,
    private val oddsChangedErrorReportingEnabled: Boolean,
    private val betslipMessagesEnabled: Boolean,
    private val rgLogoutTitle: String,
    private val rgLogoutHtml: String,
    private val rgLogoutEnabled: Boolean,
    private val rgCooldownDaysMinimum: Int,
    private val dalratixStepUpEnabled: Boolean,
    private val fanCashAccountActivityNewUIEnabled: Boolean,
    private val casinoWagerStatsEnabled: Boolean,
    private val playerPropBetTrackerEnabled: Boolean,
    private val pipEnabled: Boolean,
    private val dataVizEnabled: Boolean,
    private val dataVizTimeoutMs: Int,
    private val boostCardEnhanced: Boolean,
    private val registrationScreenPromoEnabled: Boolean,
    private val softLaunchExceededMessage: String,
    private val rgServerLoginTimeDisplayEnabled: Boolean,
    private val stateInterstitialEnabled: Boolean,
    private val kycTitleConfigs: KYCTitleDomainConfigs,
    private val casinoRgSessionLimitsEnabled: Boolean,
    private val quickBetParlayConfig: QuickBetParlayConfig,
    private val androidPhoneNumberPickerEnabled: Boolean,
    private val androidSmsAutoRetrievalEnabled: Boolean,
    private val toGetMarketsEnabled: Boolean,
    private val clientImpressionsEnabled: Boolean,
    private val quickBetAutoTransitionEnabled: Boolean,
    private val sepHeroDensityEnabled: Boolean,
    private val sportsTypeConfig: SportsTypeConfig,
    private val scheduleHeroDensityEnabled: Boolean,
    private val clientImpressionsConfig: ClientImpressionsConfig,
    private val historicalReferralsEnabled: Boolean,
    private val simplifiedKycAddressPageEnabled: Boolean,
    private val partialBonusBetsConfig: PartialBonusBetsConfig,

    private val anchorZoneHeight: Int,
)
