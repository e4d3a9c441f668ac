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
 * Every constructor parameter is required and none has a default, so adding a flag means every
 * place that builds this class must pass a value for it. Because this is a data class, equals,
 * hashCode, copy and the component functions are generated from these parameters in declaration
 * order. Reordering them changes what each positional component means and silently breaks any
 * destructuring that relies on position. Flags that need a number or text carry it in their own
 * typed field beside the Boolean, such as rgCooldownDaysMinimum or dataVizTimeoutMs.
 * betslipActionTimeoutMs is held as a String, so whatever reads it has to convert it before using
 * it as a duration.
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
    val anchorZoneHeight: Int,
) {
    // This replaces the generated toString, so the output no longer follows the constructor
    // automatically. A property added above appears here only if it is also added to the template
    // by hand. The printed order is not the declaration order either: anchorZoneHeight, declared
    // last, is printed between marketSliderDisplayConfig and liveCaptionsConfig. Nested config
    // objects are printed through their own toString, so their shape in the output depends on
    // those types.
    override fun toString(): String {
        // The whole snapshot is one string, with each value interpolated as it stands. Text fields
        // such as rgLogoutHtml, softLaunchExceededMessage and linkPreviewDescription go in
        // unescaped, so a comma or parenthesis inside them makes the "name=value, " layout
        // ambiguous to anything that splits it. Splitting on ", " is only reliable for the Boolean
        // and Int fields.
        return "FeatureFlagsDomainData(eventNotesEnabled=$eventNotesEnabled, marketNotesEnabled=$marketNotesEnabled, betslipMarketNotesEnabled=$betslipMarketNotesEnabled, casinoEnabled=$casinoEnabled, casinoCreditEnabled=$casinoCreditEnabled, casinoIosCmsBundlesEnabled=$casinoIosCmsBundlesEnabled, casinoPromosEnabled=$casinoPromosEnabled, casinoGameAuthorizationText=$casinoGameAuthorizationText, casinoGameLoadingTimeoutSeconds=$casinoGameLoadingTimeoutSeconds, casinoQuickDepositEnabled=$casinoQuickDepositEnabled, casinoIosClearOdrCacheEnabled=$casinoIosClearOdrCacheEnabled, casinoJackpotPollingConfig=$casinoJackpotPollingConfig, casinoF2pWheelSpinConfig=$casinoF2pWheelSpinConfig, casinoiPadHideOverlayWindows=$casinoiPadHideOverlayWindows, casinoWebviewLogCapture=$casinoWebviewLogCapture, instantBlackjackButtonConfig=$instantBlackjackButtonConfig, bonusCashWalletEnabled=$bonusCashWalletEnabled, fanCashEarnedEnabled=$fanCashEarnedEnabled, promotionsEnabled=$promotionsEnabled, betslipFreebetsEnabled=$betslipFreebetsEnabled, cashOutEnabled=$cashOutEnabled, preBetMaxStakeEnabled=$preBetMaxStakeEnabled, launchGateEnabled=$launchGateEnabled, privacyPolicyUrl=$privacyPolicyUrl, myBetsEventDetailsEnabled=$myBetsEventDetailsEnabled, livePageEnabled=$livePageEnabled, displayedMarketsEnabled=$displayedMarketsEnabled, bonusBetEnabled=$bonusBetEnabled, xSellEnabled=$xSellEnabled, validationPollingEnabled=$validationPollingEnabled, lineChangeSettingsEnabled=$lineChangeSettingsEnabled, tennisPlayerNameFormattingEnabled=$tennisPlayerNameFormattingEnabled, fanCashMarketplaceEnabled=$fanCashMarketplaceEnabled, mainlineMarketEnabled=$mainlineMarketEnabled, sepMarketsEnabled=$sepMarketsEnabled, boostedBetsEnabled=$boostedBetsEnabled, dynamicLinesBetslipEnabled=$dynamicLinesBetslipEnabled, nativeMFAEnrollmentEnabled=$nativeMFAEnrollmentEnabled, acquisitionOfferEnabled=$acquisitionOfferEnabled, inAppRatingEnabled=$inAppRatingEnabled, postRegPromptsEnabled=$postRegPromptsEnabled, scheduleDensityEnabled=$scheduleDensityEnabled, joinButtonEnabled=$joinButtonEnabled, betslipActionTimeoutMs=$betslipActionTimeoutMs, useLimitGateScreen=$useLimitGateScreen, landingPageRAFUrl=$landingPageRAFUrl, linkPreviewImageUrl=$linkPreviewImageUrl, linkPreviewTitle=$linkPreviewTitle, linkPreviewDescription=$linkPreviewDescription, gameTransactionsCoalescingEnabled=$gameTransactionsCoalescingEnabled, betslipTeaserEnabled=$betslipTeaserEnabled, myBetsEventMetadata=$myBetsEventMetadata, liveStreamEnabled=$liveStreamEnabled, betaBadgeEnabled=$betaBadgeEnabled, skeletonLoadingEnabled=$skeletonLoadingEnabled, geniusWidgetLoaderUrl=$geniusWidgetLoaderUrl, initialAppLoadTab=$initialAppLoadTab, oddsChangedErrorReportingEnabled=$oddsChangedErrorReportingEnabled, betslipMessagesEnabled=$betslipMessagesEnabled, rgLogoutTitle=$rgLogoutTitle, rgLogoutHtml=$rgLogoutHtml, rgLogoutEnabled=$rgLogoutEnabled, rgCooldownDaysMinimum=$rgCooldownDaysMinimum, dalratixStepUpEnabled=$dalratixStepUpEnabled, fanCashAccountActivityNewUIEnabled=$fanCashAccountActivityNewUIEnabled, casinoWagerStatsEnabled=$casinoWagerStatsEnabled, playerPropBetTrackerEnabled=$playerPropBetTrackerEnabled, pipEnabled=$pipEnabled, dataVizEnabled=$dataVizEnabled, dataVizTimeoutMs=$dataVizTimeoutMs, boostCardEnhanced=$boostCardEnhanced, registrationScreenPromoEnabled=$registrationScreenPromoEnabled, softLaunchExceededMessage=$softLaunchExceededMessage, rgServerLoginTimeDisplayEnabled=$rgServerLoginTimeDisplayEnabled, stateInterstitialEnabled=$stateInterstitialEnabled, kycTitleConfigs=$kycTitleConfigs, casinoRgSessionLimitsEnabled=$casinoRgSessionLimitsEnabled, quickBetParlayConfig=$quickBetParlayConfig, androidPhoneNumberPickerEnabled=$androidPhoneNumberPickerEnabled, androidSmsAutoRetrievalEnabled=$androidSmsAutoRetrievalEnabled, toGetMarketsEnabled=$toGetMarketsEnabled, clientImpressionsEnabled=$clientImpressionsEnabled, quickBetAutoTransitionEnabled=$quickBetAutoTransitionEnabled, sepHeroDensityEnabled=$sepHeroDensityEnabled, sportsTypeConfig=$sportsTypeConfig, scheduleHeroDensityEnabled=$scheduleHeroDensityEnabled, clientImpressionsConfig=$clientImpressionsConfig, historicalReferralsEnabled=$historicalReferralsEnabled, simplifiedKycAddressPageEnabled=$simplifiedKycAddressPageEnabled, partialBonusBetsConfig=$partialBonusBetsConfig, restrictWithdrawalCancellationsEnabled=$restrictWithdrawalCancellationsEnabled, kycUnverifiedV2=$kycUnverifiedV2, passwordResetVerificationEnabled=$passwordResetVerificationEnabled, notificationBannerV2Enabled=$notificationBannerV2Enabled, geoErrorV2ScreenEnabled=$geoErrorV2ScreenEnabled, navBarLiveEnabled=$navBarLiveEnabled, betslipOffersEligibilityEnabled=$betslipOffersEligibilityEnabled, limitsHistoryEnabled=$limitsHistoryEnabled, iosCrashlyticsCrashReporting=$iosCrashlyticsCrashReporting, useScrollViewOnC2=$useScrollViewOnC2, casinoActionMenuEnabled=$casinoActionMenuEnabled, casinoClientCacheEnabled=$casinoClientCacheEnabled, notificationPermissionNewUXEnabled=$notificationPermissionNewUXEnabled, enableClientImpressionsTracing=$enableClientImpressionsTracing, entitySwitcherConfig=$entitySwitcherConfig, parlayBuilderEntryCardEnabled=$parlayBuilderEntryCardEnabled, parlayBuilderScreenEnabled=$parlayBuilderScreenEnabled, androidCustomCrashlyticsLogsEnabled=$androidCustomCrashlyticsLogsEnabled, casinoC2CardsEnabled=$casinoC2CardsEnabled, houseRuleUrlConfig=$houseRuleUrlConfig, c2FeedPageAnalytics=$c2FeedPageAnalytics, golfAutoSearchEnabled=$golfAutoSearchEnabled, webViewAnalyticsConfig=$webViewAnalyticsConfig, parlayHubEnabled=$parlayHubEnabled, leagueScoreboardSportConfig=$leagueScoreboardSportConfig, adaChatUseExternalWebBrowser=$adaChatUseExternalWebBrowser, supportChatConfig=$supportChatConfig, whatIsFanCashConfig=$whatIsFanCashConfig, anchorTrackingEnabled=$anchorTrackingEnabled, convertFanCashtoBonusBetEnabled=$convertFanCashtoBonusBetEnabled, iosUseRefactoredC2Pages=$iosUseRefactoredC2Pages, singleScreenKYCEnabled=$singleScreenKYCEnabled, kmIdUploadEnabled=$kmIdUploadEnabled, selfExclusionFull9SSN=$selfExclusionFull9SSN, educatorServiceConfig=$educatorServiceConfig, marketSliderDisplayConfig=$marketSliderDisplayConfig, anchorZoneHeight=$anchorZoneHeight, liveCaptionsConfig=$liveCaptionsConfig, useCustomDSEAImpressionsURL=$useCustomDSEAImpressionsURL, limitsV2Enabled=$limitsV2Enabled, transactionHistoryPaginationEnabled=$transactionHistoryPaginationEnabled, cardDeckCacheConfig=$cardDeckCacheConfig, fluidityMetrics=$fluidityMetrics, iOSPublicKeyLoggingEnabled=$iOSPublicKeyLoggingEnabled, iOSTestPublicKeyOnBootstrap=$iOSTestPublicKeyOnBootstrap, blitzBetsEnabled=$blitzBetsEnabled, participantMetaDataConfig=$participantMetaDataConfig, accountDropdownEnabled=$accountDropdownEnabled, supportedRegionCodes=$supportedRegionCodes, iOSGetPublicKeyV2Enabled=$iOSGetPublicKeyV2Enabled, betslipV2Enabled=$betslipV2Enabled, fanCashConversionConfig=$fanCashConversionConfig, geniusCustomerId=$geniusCustomerId, xpNotificationSettingsSyncEnabled=$xpNotificationSettingsSyncEnabled, iosScrollViewC2Pages=$iosScrollViewC2Pages, networkBannerConfig=$networkBannerConfig, cardsBadgeRowConfig=$cardsBadgeRowConfig, skieAsyncSequences=$skieAsyncSequences, casinoGameHideBalanceEnabled=$casinoGameHideBalanceEnabled, promotionsC2Enabled=$promotionsC2Enabled, sepHeaderPerformance=$sepHeaderPerformance)"
    }
}
