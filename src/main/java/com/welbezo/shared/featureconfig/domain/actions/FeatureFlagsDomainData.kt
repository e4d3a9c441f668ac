/*
 * Gathers every feature flag and feature config the app reads into one value object whose
 * properties are all read-only and non-null, so a changed set of flags comes as a new instance
 * rather than a mutation. As a data class, it compares instances by the content of their
 * constructor properties. The hashCode below folds the same properties into one Int in declaration
 * order, so instances that are equal by content keep equal hashes. The toString override renders
 * each property as name=value in that same order. Plain Boolean, Int and String values sit beside
 * nested config objects, and the nested ones contribute through their own hashCode and toString.
 */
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

    /**
     * Event Notes related feature flags
     */

    val eventNotesEnabled: Boolean,
    val marketNotesEnabled: Boolean,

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
    val sepHeaderPerformance: Boolean
) {
    // Replaces the default hash with an explicit 31-multiplier fold over the properties. The rule
    // to keep is that two instances equal by content must return the same Int. That holds as long
    // as every term below is computed only from property values and never from object identity.
    // Breaking it would make HashMap and HashSet lookups miss entries that are present. Leaving a
    // property out of the fold still keeps the rule, but instances that differ only in that
    // property would then share a hash.
    override fun hashCode(): Int {
        // Seeds the fold with the first property's hash rather than with a fixed constant. On the
        // JVM, Boolean.hashCode returns 1231 for true and 1237 for false. So with
        // eventNotesEnabled set to true, the running total starts at 1231.
        var result = eventNotesEnabled.hashCode()
        // Each step multiplies the running total by 31 before adding the next term, so position
        // matters: the same values in a different order give a different hash. Continuing the
        // trace with marketNotesEnabled false: 31 * 1231 = 38161, and adding 1237 gives 39398.
        result = 31 * result + marketNotesEnabled.hashCode()
        // Continuing with betslipMarketNotesEnabled true: 31 * 39398 = 1221338, and adding 1231
        // gives 1222569. A few steps later the product passes Int.MAX_VALUE. Kotlin Int arithmetic
        // wraps around silently in two's complement, so the total can turn negative and no
        // exception is raised. Only consistency matters for a hash, so that is acceptable.
        result = 31 * result + betslipMarketNotesEnabled.hashCode()
        result = 31 * result + casinoEnabled.hashCode()
        result = 31 * result + casinoCreditEnabled.hashCode()
        result = 31 * result + casinoIosCmsBundlesEnabled.hashCode()
        result = 31 * result + casinoPromosEnabled.hashCode()
        // String terms use String.hashCode, which depends on every character and on the length.
        // Any change to this text, including whitespace or letter case, therefore changes the
        // final result.
        result = 31 * result + casinoGameAuthorizationText.hashCode()
        // Int properties are added as they are, with no hashCode call. That gives the same value
        // as calling hashCode, because an Int's hash is the number itself. For example, a timeout
        // of 30 adds exactly 30 to 31 times the running total.
        result = 31 * result + casinoGameLoadingTimeoutSeconds
        result = 31 * result + casinoQuickDepositEnabled.hashCode()
        result = 31 * result + casinoIosClearOdrCacheEnabled.hashCode()
        // Nested config types contribute through their own hashCode. Two configs with the same
        // content hash alike here only if that type defines a content-based hashCode. If it used
        // identity hashing, two equal-looking configs built from separate parses would give this
        // object different totals.
        result = 31 * result + casinoJackpotPollingConfig.hashCode()
        result = 31 * result + casinoF2pWheelSpinConfig.hashCode()
        // Each Boolean term can only be 1231 or 1237, so a Boolean adds one of two fixed values at
        // its position. All later multiplications by 31 then spread that difference through the
        // rest of the fold.
        result = 31 * result + casinoiPadHideOverlayWindows.hashCode()
        result = 31 * result + casinoWebviewLogCapture.hashCode()
        result = 31 * result + instantBlackjackButtonConfig.hashCode()
        result = 31 * result + bonusCashWalletEnabled.hashCode()
        result = 31 * result + fanCashEarnedEnabled.hashCode()
        result = 31 * result + promotionsEnabled.hashCode()
        result = 31 * result + betslipFreebetsEnabled.hashCode()
        result = 31 * result + cashOutEnabled.hashCode()
        result = 31 * result + preBetMaxStakeEnabled.hashCode()
        result = 31 * result + launchGateEnabled.hashCode()
        // URL strings are hashed as raw text with no normalisation. The same address written with
        // and without a trailing slash, or in different letter case, counts as a different value
        // both here and in equality.
        result = 31 * result + privacyPolicyUrl.hashCode()
        result = 31 * result + myBetsEventDetailsEnabled.hashCode()
        result = 31 * result + livePageEnabled.hashCode()
        result = 31 * result + displayedMarketsEnabled.hashCode()
        result = 31 * result + bonusBetEnabled.hashCode()
        result = 31 * result + xSellEnabled.hashCode()
        result = 31 * result + validationPollingEnabled.hashCode()
        result = 31 * result + lineChangeSettingsEnabled.hashCode()
        result = 31 * result + tennisPlayerNameFormattingEnabled.hashCode()
        result = 31 * result + fanCashMarketplaceEnabled.hashCode()
        result = 31 * result + mainlineMarketEnabled.hashCode()
        result = 31 * result + sepMarketsEnabled.hashCode()
        result = 31 * result + boostedBetsEnabled.hashCode()
        result = 31 * result + dynamicLinesBetslipEnabled.hashCode()
        result = 31 * result + nativeMFAEnrollmentEnabled.hashCode()
        result = 31 * result + acquisitionOfferEnabled.hashCode()
        result = 31 * result + inAppRatingEnabled.hashCode()
        result = 31 * result + postRegPromptsEnabled.hashCode()
        result = 31 * result + scheduleDensityEnabled.hashCode()
        result = 31 * result + joinButtonEnabled.hashCode()
        // This timeout is held as a String, not a number, so its term is the hash of the text. For
        // example, "500" and " 500" give different results even if both would parse to the same
        // number of milliseconds elsewhere.
        result = 31 * result + betslipActionTimeoutMs.hashCode()
        result = 31 * result + useLimitGateScreen.hashCode()
        result = 31 * result + landingPageRAFUrl.hashCode()
        result = 31 * result + linkPreviewImageUrl.hashCode()
        result = 31 * result + linkPreviewTitle.hashCode()
        result = 31 * result + linkPreviewDescription.hashCode()
        result = 31 * result + gameTransactionsCoalescingEnabled.hashCode()
        result = 31 * result + betslipTeaserEnabled.hashCode()
        result = 31 * result + myBetsEventMetadata.hashCode()
        result = 31 * result + liveStreamEnabled.hashCode()
        result = 31 * result + betaBadgeEnabled.hashCode()
        result = 31 * result + skeletonLoadingEnabled.hashCode()
        // Every text property is non-null by type, so each term calls hashCode directly with no
        // null branch. If a property is ever made nullable, its term needs a form that tolerates
        // null before this line still compiles, for example ?.hashCode() with a fallback.
        result = 31 * result + geniusWidgetLoaderUrl.hashCode()
        result = 31 * result + initialAppLoadTab.hashCode()
        result = 31 * result + oddsChangedErrorReportingEnabled.hashCode()
        result = 31 * result + betslipMessagesEnabled.hashCode()
        result = 31 * result + rgLogoutTitle.hashCode()
        // The HTML text is hashed character by character like any other String. Any change to its
        // markup or spacing counts as a new value, even one that would render identically.
        result = 31 * result + rgLogoutHtml.hashCode()
        result = 31 * result + rgLogoutEnabled.hashCode()
        // Another raw Int term. Any Int is accepted here, including zero or a negative number,
        // which simply shifts the total. No range check is applied to it in this method.
        result = 31 * result + rgCooldownDaysMinimum
        result = 31 * result + dalratixStepUpEnabled.hashCode()
        result = 31 * result + fanCashAccountActivityNewUIEnabled.hashCode()
        result = 31 * result + casinoWagerStatsEnabled.hashCode()
        result = 31 * result + playerPropBetTrackerEnabled.hashCode()
        result = 31 * result + pipEnabled.hashCode()
        result = 31 * result + dataVizEnabled.hashCode()
        // This timeout is an Int, while betslipActionTimeoutMs is a String. The two timeouts
        // therefore enter the hash differently: this one as its numeric value, the other through
        // the hash of its text.
        result = 31 * result + dataVizTimeoutMs
        result = 31 * result + boostCardEnhanced.hashCode()
        result = 31 * result + registrationScreenPromoEnabled.hashCode()
        result = 31 * result + softLaunchExceededMessage.hashCode()
        result = 31 * result + rgServerLoginTimeDisplayEnabled.hashCode()
        result = 31 * result + stateInterstitialEnabled.hashCode()
        // Terms follow the constructor's declaration order, which keeps the fold easy to compare
        // against the property list. If a property moves in the constructor, its line here may
        // stay put without breaking the equality rule. Only the concrete hash values change.
        result = 31 * result + kycTitleConfigs.hashCode()
        result = 31 * result + casinoRgSessionLimitsEnabled.hashCode()
        result = 31 * result + quickBetParlayConfig.hashCode()
        result = 31 * result + androidPhoneNumberPickerEnabled.hashCode()
        result = 31 * result + androidSmsAutoRetrievalEnabled.hashCode()
        result = 31 * result + toGetMarketsEnabled.hashCode()
        result = 31 * result + clientImpressionsEnabled.hashCode()
        result = 31 * result + quickBetAutoTransitionEnabled.hashCode()
        result = 31 * result + sepHeroDensityEnabled.hashCode()
        result = 31 * result + sportsTypeConfig.hashCode()
        result = 31 * result + scheduleHeroDensityEnabled.hashCode()
        result = 31 * result + clientImpressionsConfig.hashCode()
        result = 31 * result + historicalReferralsEnabled.hashCode()
        result = 31 * result + simplifiedKycAddressPageEnabled.hashCode()
        result = 31 * result + partialBonusBetsConfig.hashCode()
        result = 31 * result + restrictWithdrawalCancellationsEnabled.hashCode()
        result = 31 * result + kycUnverifiedV2.hashCode()
        result = 31 * result + passwordResetVerificationEnabled.hashCode()
        result = 31 * result + notificationBannerV2Enabled.hashCode()
        result = 31 * result + geoErrorV2ScreenEnabled.hashCode()
        result = 31 * result + navBarLiveEnabled.hashCode()
        result = 31 * result + betslipOffersEligibilityEnabled.hashCode()
        result = 31 * result + limitsHistoryEnabled.hashCode()
        // Flags whose names point at one platform are hashed like every other property. Changing
        // any of them yields a different hash and a non-equal instance, even in code that never
        // reads that flag.
        result = 31 * result + iosCrashlyticsCrashReporting.hashCode()
        result = 31 * result + useScrollViewOnC2.hashCode()
        result = 31 * result + casinoActionMenuEnabled.hashCode()
        result = 31 * result + casinoClientCacheEnabled.hashCode()
        result = 31 * result + notificationPermissionNewUXEnabled.hashCode()
        result = 31 * result + enableClientImpressionsTracing.hashCode()
        result = 31 * result + entitySwitcherConfig.hashCode()
        result = 31 * result + parlayBuilderEntryCardEnabled.hashCode()
        result = 31 * result + parlayBuilderScreenEnabled.hashCode()
        result = 31 * result + androidCustomCrashlyticsLogsEnabled.hashCode()
        result = 31 * result + casinoC2CardsEnabled.hashCode()
        result = 31 * result + houseRuleUrlConfig.hashCode()
        result = 31 * result + c2FeedPageAnalytics.hashCode()
        result = 31 * result + golfAutoSearchEnabled.hashCode()
        result = 31 * result + webViewAnalyticsConfig.hashCode()
        result = 31 * result + parlayHubEnabled.hashCode()
        result = 31 * result + leagueScoreboardSportConfig.hashCode()
        result = 31 * result + adaChatUseExternalWebBrowser.hashCode()
        result = 31 * result + supportChatConfig.hashCode()
        result = 31 * result + whatIsFanCashConfig.hashCode()
        result = 31 * result + anchorTrackingEnabled.hashCode()
        result = 31 * result + convertFanCashtoBonusBetEnabled.hashCode()
        result = 31 * result + iosUseRefactoredC2Pages.hashCode()
        result = 31 * result + singleScreenKYCEnabled.hashCode()
        result = 31 * result + kmIdUploadEnabled.hashCode()
        result = 31 * result + selfExclusionFull9SSN.hashCode()
        result = 31 * result + educatorServiceConfig.hashCode()
        result = 31 * result + marketSliderDisplayConfig.hashCode()
        // The last raw Int term. A height of 0 still counts, because the previous total was
        // already multiplied by 31 in this same step. A zero here therefore does not leave the
        // result unchanged.
        result = 31 * result + anchorZoneHeight
        result = 31 * result + liveCaptionsConfig.hashCode()
        result = 31 * result + useCustomDSEAImpressionsURL.hashCode()
        result = 31 * result + limitsV2Enabled.hashCode()
        result = 31 * result + transactionHistoryPaginationEnabled.hashCode()
        result = 31 * result + cardDeckCacheConfig.hashCode()
        result = 31 * result + fluidityMetrics.hashCode()
        result = 31 * result + iOSPublicKeyLoggingEnabled.hashCode()
        result = 31 * result + iOSTestPublicKeyOnBootstrap.hashCode()
        result = 31 * result + blitzBetsEnabled.hashCode()
        result = 31 * result + participantMetaDataConfig.hashCode()
        result = 31 * result + accountDropdownEnabled.hashCode()
        result = 31 * result + supportedRegionCodes.hashCode()
        result = 31 * result + iOSGetPublicKeyV2Enabled.hashCode()
        result = 31 * result + betslipV2Enabled.hashCode()
        result = 31 * result + fanCashConversionConfig.hashCode()
        // Identifier strings are hashed as text like the URLs and messages. Two instances that
        // differ only in this value are unequal and almost always hash apart.
        result = 31 * result + geniusCustomerId.hashCode()
        result = 31 * result + xpNotificationSettingsSyncEnabled.hashCode()
        result = 31 * result + iosScrollViewC2Pages.hashCode()
        result = 31 * result + networkBannerConfig.hashCode()
        result = 31 * result + cardsBadgeRowConfig.hashCode()
        result = 31 * result + skieAsyncSequences.hashCode()
        result = 31 * result + casinoGameHideBalanceEnabled.hashCode()
        // Flipping only the final Boolean, sepHeaderPerformance, changes the result by exactly 6,
        // the gap between 1237 and 1231. Flipping this one instead changes it by 6 * 31 = 186, up
        // to wrap-around, because the one later step multiplies the earlier difference by 31.
        result = 31 * result + promotionsC2Enabled.hashCode()
        // This is the last term. A property added to the end of the constructor needs a matching
        // line after this one. Without it, the property still takes part in equals but not in the
        // hash, so instances that differ only in that property would collide.
        result = 31 * result + sepHeaderPerformance.hashCode()

        // The returned Int is the wrapped total of all the terms. It stays consistent for
        // in-memory maps and sets. However, it changes whenever a term is added, removed or
        // reordered, or a nested type changes its own hash, so a stored copy can stop matching
        // after such a change.
        return result
    }

    // Builds the text by hand in the same shape as a data class's default rendering: the class
    // name, then each property as name=value in declaration order inside parentheses. A property
    // added to the constructor must be added here too, or it silently disappears from the output.
    override fun toString(): String {
        // Each $name placeholder is filled through that value's own toString. Nested configs
        // therefore print as their own toString returns, and Strings print without quotes. A text
        // containing a comma or an equals sign cannot be told apart from the separators, so the
        // output is for reading in logs, not for parsing back. The whole template is rebuilt on
        // every call.
        return "FeatureFlagsDomainData(eventNotesEnabled=$eventNotesEnabled, marketNotesEnabled=$marketNotesEnabled, betslipMarketNotesEnabled=$betslipMarketNotesEnabled, casinoEnabled=$casinoEnabled, casinoCreditEnabled=$casinoCreditEnabled, casinoIosCmsBundlesEnabled=$casinoIosCmsBundlesEnabled, casinoPromosEnabled=$casinoPromosEnabled, casinoGameAuthorizationText=$casinoGameAuthorizationText, casinoGameLoadingTimeoutSeconds=$casinoGameLoadingTimeoutSeconds, casinoQuickDepositEnabled=$casinoQuickDepositEnabled, casinoIosClearOdrCacheEnabled=$casinoIosClearOdrCacheEnabled, casinoJackpotPollingConfig=$casinoJackpotPollingConfig, casinoF2pWheelSpinConfig=$casinoF2pWheelSpinConfig, casinoiPadHideOverlayWindows=$casinoiPadHideOverlayWindows, casinoWebviewLogCapture=$casinoWebviewLogCapture, instantBlackjackButtonConfig=$instantBlackjackButtonConfig, bonusCashWalletEnabled=$bonusCashWalletEnabled, fanCashEarnedEnabled=$fanCashEarnedEnabled, promotionsEnabled=$promotionsEnabled, betslipFreebetsEnabled=$betslipFreebetsEnabled, cashOutEnabled=$cashOutEnabled, preBetMaxStakeEnabled=$preBetMaxStakeEnabled, launchGateEnabled=$launchGateEnabled, privacyPolicyUrl=$privacyPolicyUrl, myBetsEventDetailsEnabled=$myBetsEventDetailsEnabled, livePageEnabled=$livePageEnabled, displayedMarketsEnabled=$displayedMarketsEnabled, bonusBetEnabled=$bonusBetEnabled, xSellEnabled=$xSellEnabled, validationPollingEnabled=$validationPollingEnabled, lineChangeSettingsEnabled=$lineChangeSettingsEnabled, tennisPlayerNameFormattingEnabled=$tennisPlayerNameFormattingEnabled, fanCashMarketplaceEnabled=$fanCashMarketplaceEnabled, mainlineMarketEnabled=$mainlineMarketEnabled, sepMarketsEnabled=$sepMarketsEnabled, boostedBetsEnabled=$boostedBetsEnabled, dynamicLinesBetslipEnabled=$dynamicLinesBetslipEnabled, nativeMFAEnrollmentEnabled=$nativeMFAEnrollmentEnabled, acquisitionOfferEnabled=$acquisitionOfferEnabled, inAppRatingEnabled=$inAppRatingEnabled, postRegPromptsEnabled=$postRegPromptsEnabled, scheduleDensityEnabled=$scheduleDensityEnabled, joinButtonEnabled=$joinButtonEnabled, betslipActionTimeoutMs=$betslipActionTimeoutMs, useLimitGateScreen=$useLimitGateScreen, landingPageRAFUrl=$landingPageRAFUrl, linkPreviewImageUrl=$linkPreviewImageUrl, linkPreviewTitle=$linkPreviewTitle, linkPreviewDescription=$linkPreviewDescription, gameTransactionsCoalescingEnabled=$gameTransactionsCoalescingEnabled, betslipTeaserEnabled=$betslipTeaserEnabled, myBetsEventMetadata=$myBetsEventMetadata, liveStreamEnabled=$liveStreamEnabled, betaBadgeEnabled=$betaBadgeEnabled, skeletonLoadingEnabled=$skeletonLoadingEnabled, geniusWidgetLoaderUrl=$geniusWidgetLoaderUrl, initialAppLoadTab=$initialAppLoadTab, oddsChangedErrorReportingEnabled=$oddsChangedErrorReportingEnabled, betslipMessagesEnabled=$betslipMessagesEnabled, rgLogoutTitle=$rgLogoutTitle, rgLogoutHtml=$rgLogoutHtml, rgLogoutEnabled=$rgLogoutEnabled, rgCooldownDaysMinimum=$rgCooldownDaysMinimum, dalratixStepUpEnabled=$dalratixStepUpEnabled, fanCashAccountActivityNewUIEnabled=$fanCashAccountActivityNewUIEnabled, casinoWagerStatsEnabled=$casinoWagerStatsEnabled, playerPropBetTrackerEnabled=$playerPropBetTrackerEnabled, pipEnabled=$pipEnabled, dataVizEnabled=$dataVizEnabled, dataVizTimeoutMs=$dataVizTimeoutMs, boostCardEnhanced=$boostCardEnhanced, registrationScreenPromoEnabled=$registrationScreenPromoEnabled, softLaunchExceededMessage=$softLaunchExceededMessage, rgServerLoginTimeDisplayEnabled=$rgServerLoginTimeDisplayEnabled, stateInterstitialEnabled=$stateInterstitialEnabled, kycTitleConfigs=$kycTitleConfigs, casinoRgSessionLimitsEnabled=$casinoRgSessionLimitsEnabled, quickBetParlayConfig=$quickBetParlayConfig, androidPhoneNumberPickerEnabled=$androidPhoneNumberPickerEnabled, androidSmsAutoRetrievalEnabled=$androidSmsAutoRetrievalEnabled, toGetMarketsEnabled=$toGetMarketsEnabled, clientImpressionsEnabled=$clientImpressionsEnabled, quickBetAutoTransitionEnabled=$quickBetAutoTransitionEnabled, sepHeroDensityEnabled=$sepHeroDensityEnabled, sportsTypeConfig=$sportsTypeConfig, scheduleHeroDensityEnabled=$scheduleHeroDensityEnabled, clientImpressionsConfig=$clientImpressionsConfig, historicalReferralsEnabled=$historicalReferralsEnabled, simplifiedKycAddressPageEnabled=$simplifiedKycAddressPageEnabled, partialBonusBetsConfig=$partialBonusBetsConfig, restrictWithdrawalCancellationsEnabled=$restrictWithdrawalCancellationsEnabled, kycUnverifiedV2=$kycUnverifiedV2, passwordResetVerificationEnabled=$passwordResetVerificationEnabled, notificationBannerV2Enabled=$notificationBannerV2Enabled, geoErrorV2ScreenEnabled=$geoErrorV2ScreenEnabled, navBarLiveEnabled=$navBarLiveEnabled, betslipOffersEligibilityEnabled=$betslipOffersEligibilityEnabled, limitsHistoryEnabled=$limitsHistoryEnabled, iosCrashlyticsCrashReporting=$iosCrashlyticsCrashReporting, useScrollViewOnC2=$useScrollViewOnC2, casinoActionMenuEnabled=$casinoActionMenuEnabled, casinoClientCacheEnabled=$casinoClientCacheEnabled, notificationPermissionNewUXEnabled=$notificationPermissionNewUXEnabled, enableClientImpressionsTracing=$enableClientImpressionsTracing, entitySwitcherConfig=$entitySwitcherConfig, parlayBuilderEntryCardEnabled=$parlayBuilderEntryCardEnabled, parlayBuilderScreenEnabled=$parlayBuilderScreenEnabled, androidCustomCrashlyticsLogsEnabled=$androidCustomCrashlyticsLogsEnabled, casinoC2CardsEnabled=$casinoC2CardsEnabled, houseRuleUrlConfig=$houseRuleUrlConfig, c2FeedPageAnalytics=$c2FeedPageAnalytics, golfAutoSearchEnabled=$golfAutoSearchEnabled, webViewAnalyticsConfig=$webViewAnalyticsConfig, parlayHubEnabled=$parlayHubEnabled, leagueScoreboardSportConfig=$leagueScoreboardSportConfig, adaChatUseExternalWebBrowser=$adaChatUseExternalWebBrowser, supportChatConfig=$supportChatConfig, whatIsFanCashConfig=$whatIsFanCashConfig, anchorTrackingEnabled=$anchorTrackingEnabled, convertFanCashtoBonusBetEnabled=$convertFanCashtoBonusBetEnabled, iosUseRefactoredC2Pages=$iosUseRefactoredC2Pages, singleScreenKYCEnabled=$singleScreenKYCEnabled, kmIdUploadEnabled=$kmIdUploadEnabled, selfExclusionFull9SSN=$selfExclusionFull9SSN, educatorServiceConfig=$educatorServiceConfig, marketSliderDisplayConfig=$marketSliderDisplayConfig, anchorZoneHeight=$anchorZoneHeight, liveCaptionsConfig=$liveCaptionsConfig, useCustomDSEAImpressionsURL=$useCustomDSEAImpressionsURL, limitsV2Enabled=$limitsV2Enabled, transactionHistoryPaginationEnabled=$transactionHistoryPaginationEnabled, cardDeckCacheConfig=$cardDeckCacheConfig, fluidityMetrics=$fluidityMetrics, iOSPublicKeyLoggingEnabled=$iOSPublicKeyLoggingEnabled, iOSTestPublicKeyOnBootstrap=$iOSTestPublicKeyOnBootstrap, blitzBetsEnabled=$blitzBetsEnabled, participantMetaDataConfig=$participantMetaDataConfig, accountDropdownEnabled=$accountDropdownEnabled, supportedRegionCodes=$supportedRegionCodes, iOSGetPublicKeyV2Enabled=$iOSGetPublicKeyV2Enabled, betslipV2Enabled=$betslipV2Enabled, fanCashConversionConfig=$fanCashConversionConfig, geniusCustomerId=$geniusCustomerId, xpNotificationSettingsSyncEnabled=$xpNotificationSettingsSyncEnabled, iosScrollViewC2Pages=$iosScrollViewC2Pages, networkBannerConfig=$networkBannerConfig, cardsBadgeRowConfig=$cardsBadgeRowConfig, skieAsyncSequences=$skieAsyncSequences, casinoGameHideBalanceEnabled=$casinoGameHideBalanceEnabled, promotionsC2Enabled=$promotionsC2Enabled, sepHeaderPerformance=$sepHeaderPerformance)"
    }
}
