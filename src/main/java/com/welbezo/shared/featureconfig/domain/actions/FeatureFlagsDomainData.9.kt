package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoJackpotPollingConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.QuickBetParlayConfig
import com.welbezo.shared.featureconfig.domain.model.SportsTypeConfig
import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig
import com.welbezo.shared.featureconfig.domain.model.SupportRegionCodesConfig
import com.welbezo.shared.featureconfig.domain.model.WebViewAnalyticsConfig
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

/**
 * Snapshot of every feature flag and remote setting the app reads. The private parameters can only
 * be read inside this class, where they are used here only to feed hashCode; the public ones are
 * the values callers read directly. Strings and the nested config objects are kept as given, with
 * no parsing or range checks.
 */
public class FeatureFlagsDomainData(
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
    public val promotionsEnabled: Boolean,
    private val betslipFreebetsEnabled: Boolean,
    private val cashOutEnabled: Boolean,
    private val preBetMaxStakeEnabled: Boolean,
    private val launchGateEnabled: Boolean,
    private val privacyPolicyUrl: String,
    private val myBetsEventDetailsEnabled: Boolean,
    private val livePageEnabled: Boolean,
    private val displayedMarketsEnabled: Boolean,
    private val bonusBetEnabled: Boolean,
    public val xSellEnabled: Boolean,
    public val validationPollingEnabled: Boolean,
    private val lineChangeSettingsEnabled: Boolean,
    public val tennisPlayerNameFormattingEnabled: Boolean,
    private val fanCashMarketplaceEnabled: Boolean,
    private val mainlineMarketEnabled: Boolean,
    public val sepMarketsEnabled: Boolean,
    private val boostedBetsEnabled: Boolean,
    private val dynamicLinesBetslipEnabled: Boolean,
    private val nativeMFAEnrollmentEnabled: Boolean,
    private val acquisitionOfferEnabled: Boolean,
    private val inAppRatingEnabled: Boolean,
    private val postRegPromptsEnabled: Boolean,
    public val scheduleDensityEnabled: Boolean,
    private val joinButtonEnabled: Boolean,
    private val betslipActionTimeoutMs: String,
    public val useLimitGateScreen: Boolean,
    private val landingPageRAFUrl: String,
    private val linkPreviewImageUrl: String,
    private val linkPreviewTitle: String,
    private val linkPreviewDescription: String,
    private val gameTransactionsCoalescingEnabled: Boolean,
    private val betslipTeaserEnabled: Boolean,
    private val myBetsEventMetadata: Boolean,
    private val liveStreamEnabled: Boolean,
    private val betaBadgeEnabled: Boolean,
    public val skeletonLoadingEnabled: Boolean,
    private val geniusWidgetLoaderUrl: String,
    private val initialAppLoadTab: String,
    private val oddsChangedErrorReportingEnabled: Boolean,
    private val betslipMessagesEnabled: Boolean,
    public val rgLogoutTitle: String,
    public val rgLogoutHtml: String,
    public val rgLogoutEnabled: Boolean,
    public val rgCooldownDaysMinimum: Int,
    public val dalratixStepUpEnabled: Boolean,
    private val casinoWagerStatsEnabled: Boolean,
    public val registrationScreenPromoEnabled: Boolean,
    public val softLaunchExceededMessage: String,
    public val rgServerLoginTimeDisplayEnabled: Boolean,
    public val stateInterstitialEnabled: Boolean,
    public val quickBetParlayConfig: QuickBetParlayConfig,
    public val toGetMarketsEnabled: Boolean,
    public val quickBetAutoTransitionEnabled: Boolean,
    public val sepHeroDensityEnabled: Boolean,
    public val sportsTypeConfig: SportsTypeConfig,
    public val scheduleHeroDensityEnabled: Boolean,
    public val simplifiedKycAddressPageEnabled: Boolean,
    public val restrictWithdrawalCancellationsEnabled: Boolean,
    public val useScrollViewOnC2: Boolean,
    public val webViewAnalyticsConfig: WebViewAnalyticsConfig,
    public val supportChatConfig: SupportChatConfig,
    public val whatIsFanCashConfig: WhatIsFanCashConfig,
    public val singleScreenKYCEnabled: Boolean,
    public val selfExclusionFull9SSN: Boolean,
    public val useCustomDSEAImpressionsURL: Boolean,
    public val transactionHistoryPaginationEnabled: Boolean,
    public val supportedRegionCodes: SupportRegionCodesConfig,
    public val xpNotificationSettingsSyncEnabled: Boolean,
    public val skieAsyncSequences: Boolean,
    public val promotionsC2Enabled: Boolean,
    public val sepHeaderPerformance: Boolean,
) {
    // Standard 31-based polynomial hash over the flags, folded in a fixed order. Each step
    // multiplies the running value by 31 before adding the next field, so the same flags listed in
    // a different order give a different result. Moving, inserting or removing a line therefore
    // changes the hash for unchanged data, and hashes from before and after such an edit cannot be
    // compared.
    override fun hashCode(): Int {
        // The first field seeds the value directly instead of starting from a constant. Every
        // later field shifts everything before it one factor of 31 to the left.
        var result = eventNotesEnabled.hashCode()
        result = 31 * result + marketNotesEnabled.hashCode()
        result = 31 * result + betslipMarketNotesEnabled.hashCode()
        result = 31 * result + casinoEnabled.hashCode()
        result = 31 * result + casinoCreditEnabled.hashCode()
        result = 31 * result + casinoIosCmsBundlesEnabled.hashCode()
        result = 31 * result + casinoPromosEnabled.hashCode()
        result = 31 * result + casinoGameAuthorizationText.hashCode()
        // An Int is its own hash, so it is added as is without calling hashCode(). For example, a
        // running value of 2 followed by a timeout of 5 gives 31 * 2 + 5 = 67. A zero or negative
        // timeout is folded in the same way as any other value.
        result = 31 * result + casinoGameLoadingTimeoutSeconds
        result = 31 * result + casinoQuickDepositEnabled.hashCode()
        result = 31 * result + casinoIosClearOdrCacheEnabled.hashCode()
        // Nested config objects contribute through their own hashCode. This result is only as
        // stable as theirs, so two snapshots that hold equal-looking configs match here only if
        // those configs hash alike.
        result = 31 * result + casinoJackpotPollingConfig.hashCode()
        result = 31 * result + casinoF2pWheelSpinConfig.hashCode()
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
        // The timeout is kept and hashed as text, not as a number. So "100" and "0100" hash
        // differently even though they may parse to the same value, and an empty string is hashed
        // like any other text.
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
        result = 31 * result + geniusWidgetLoaderUrl.hashCode()
        result = 31 * result + initialAppLoadTab.hashCode()
        result = 31 * result + oddsChangedErrorReportingEnabled.hashCode()
        result = 31 * result + betslipMessagesEnabled.hashCode()
        result = 31 * result + rgLogoutTitle.hashCode()
        result = 31 * result + rgLogoutHtml.hashCode()
        result = 31 * result + rgLogoutEnabled.hashCode()
        // Same direct Int fold as the loading timeout. A day count of 0 still multiplies the
        // running value by 31 and shifts it, so it changes the result just as a non-zero value
        // does.
        result = 31 * result + rgCooldownDaysMinimum
        result = 31 * result + dalratixStepUpEnabled.hashCode()
        result = 31 * result + fanCashAccountActivityNewUIEnabled.hashCode()
        result = 31 * result + casinoWagerStatsEnabled.hashCode()
        result = 31 * result + playerPropBetTrackerEnabled.hashCode()
        result = 31 * result + pipEnabled.hashCode()
        result = 31 * result + dataVizEnabled.hashCode()
        result = 31 * result + dataVizTimeoutMs
        result = 31 * result + boostCardEnhanced.hashCode()
        result = 31 * result + registrationScreenPromoEnabled.hashCode()
        result = 31 * result + softLaunchExceededMessage.hashCode()
        result = 31 * result + rgServerLoginTimeDisplayEnabled.hashCode()
        result = 31 * result + stateInterstitialEnabled.hashCode()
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
        result = 31 * result + geniusCustomerId.hashCode()
        result = 31 * result + xpNotificationSettingsSyncEnabled.hashCode()
        result = 31 * result + iosScrollViewC2Pages.hashCode()
        result = 31 * result + networkBannerConfig.hashCode()
        result = 31 * result + cardsBadgeRowConfig.hashCode()
        result = 31 * result + skieAsyncSequences.hashCode()
        result = 31 * result + casinoGameHideBalanceEnabled.hashCode()
        result = 31 * result + promotionsC2Enabled.hashCode()
        result = 31 * result + sepHeaderPerformance.hashCode()

        // Int arithmetic wraps silently on overflow, and with this many fields it overflows
        // routinely. The result can be any Int, including negative values and zero, and no step
        // ever throws.
        return result
    }

}
