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
import com.welbezo.shared.featureconfig.domain.model.ScrollViewC2Pages

/**
 * Immutable snapshot of every feature flag and config value, with one constructor parameter per
 * flag and no defaults, so every caller must pass each value and adding a parameter without a
 * default breaks every existing construction site. Because this is a data class, equals and
 * hashCode compare all properties, so two snapshots are equal only when every flag and nested
 * config matches; a change in any single value makes them unequal. Use copy to derive a variant
 * that differs in one flag without repeating the others. The generated componentN functions follow
 * declaration order, so reordering parameters silently changes destructuring positions and
 * positional constructor calls. Timeouts are not typed alike: betslipActionTimeoutMs is a String
 * while dataVizTimeoutMs and casinoGameLoadingTimeoutSeconds are Int, so nothing here checks that
 * the string holds a number.
 */
public data class FeatureFlagsDomainData(

    /**
     * Event Notes related feature flags
     */

    val eventNotesEnabled: Boolean,

    /**
     * Displays notes from the market on the betslip
     */
    val betslipMarketNotesEnabled: Boolean,

    /**
     * Casino related feature flags
     */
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
    val betslipFreebetsEnabled: Boolean,
    val cashOutEnabled: Boolean,
    val launchGateEnabled: Boolean,
    val livePageEnabled: Boolean,
    val displayedMarketsEnabled: Boolean,
    val bonusBetEnabled: Boolean,
    val fanCashMarketplaceEnabled: Boolean,
    val boostedBetsEnabled: Boolean,
    val dynamicLinesBetslipEnabled: Boolean,
    val acquisitionOfferEnabled: Boolean,
    val inAppRatingEnabled: Boolean,
    val joinButtonEnabled: Boolean,
    val betslipActionTimeoutMs: String,
    val landingPageRAFUrl: String,
    val gameTransactionsCoalescingEnabled: Boolean,
    val betslipTeaserEnabled: Boolean,
    val betaBadgeEnabled: Boolean,
    val geniusWidgetLoaderUrl: String,
    val initialAppLoadTab: String,
    val betslipMessagesEnabled: Boolean,
    val fanCashAccountActivityNewUIEnabled: Boolean,
    val casinoWagerStatsEnabled: Boolean,
    val dataVizEnabled: Boolean,
    val dataVizTimeoutMs: Int,
    val boostCardEnhanced: Boolean,
    val kycTitleConfigs: KYCTitleDomainConfigs,

    val casinoRgSessionLimitsEnabled: Boolean,

    val androidPhoneNumberPickerEnabled: Boolean,
    val androidSmsAutoRetrievalEnabled: Boolean,
    val clientImpressionsEnabled: Boolean,
    val clientImpressionsConfig: ClientImpressionsConfig,
    val historicalReferralsEnabled: Boolean,
    val kycUnverifiedV2: Boolean,
    val geoErrorV2ScreenEnabled: Boolean,
    val betslipOffersEligibilityEnabled: Boolean,
    val limitsHistoryEnabled: Boolean,
    val iosCrashlyticsCrashReporting: Boolean,
    val casinoActionMenuEnabled: Boolean,
    val casinoClientCacheEnabled: Boolean,
    val enableClientImpressionsTracing: Boolean,
    val entitySwitcherConfig: EntitySwitcherConfig,
    val androidCustomCrashlyticsLogsEnabled: Boolean,
    val casinoC2CardsEnabled: Boolean,
    val houseRuleUrlConfig: HouseRuleUrlConfig,
    val c2FeedPageAnalytics: C2FeedPageAnalytics,
    val golfAutoSearchEnabled: Boolean,
    val leagueScoreboardSportConfig: LeagueScoreboardSportConfig,
    val adaChatUseExternalWebBrowser: Boolean,
    val anchorTrackingEnabled: Boolean,
    val convertFanCashtoBonusBetEnabled: Boolean,
    val iosUseRefactoredC2Pages: Boolean,
    val kmIdUploadEnabled: Boolean,
    val educatorServiceConfig: EducatorServiceConfig,
    val anchorZoneHeight: Int,
    val limitsV2Enabled: Boolean,
    val cardDeckCacheConfig: CardDeckCacheConfig,
    val fluidityMetrics: FluidityMetrics,
    val iOSPublicKeyLoggingEnabled: Boolean,
    val iOSTestPublicKeyOnBootstrap: Boolean,
    val blitzBetsEnabled: Boolean,
    val accountDropdownEnabled: Boolean,
    val iOSGetPublicKeyV2Enabled: Boolean,
    val betslipV2Enabled: Boolean,
    val fanCashConversionConfig: FanCashConversionConfig,
    val geniusCustomerId: String,
    val iosScrollViewC2Pages: ScrollViewC2Pages,
    val cardsBadgeRowConfig: CardsBadgeRowConfig,
    val casinoGameHideBalanceEnabled: Boolean
)
