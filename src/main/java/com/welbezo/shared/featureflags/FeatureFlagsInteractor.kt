/*
 * Builds the app's feature flag and configuration values from two sources:
 * FeatureFlagsDomainActions feeds the large FeatureFlags snapshot, and FeatureConfigDomainActions
 * feeds the page-scroll check and the three configuration getters. Every member here is a computed
 * getter or function with no backing field, so each read goes back to its source at call time and
 * nothing is cached in this class. Only the suspend waitForConfigReload lets a caller wait for the
 * configuration load before reading. The two Datadog getters return fixed values and read neither
 * source.
 */
package com.welbezo.shared.featureflags

import com.welbezo.shared.core.CoreInteractor
import com.welbezo.shared.core.CoreInteractorProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.featureconfig.domain.model.toFeatureConfig

/**
 * Both collaborators are injected and never reassigned; actions is read only by featureFlags,
 * while configActions is read by every other member.
 */
class FeatureFlagsInteractor constructor(
    private val actions: FeatureFlagsDomainActions,
    private val configActions: FeatureConfigDomainActions
): CoreInteractor() {

    /**
     * The companion extends CoreInteractorProvider and passes this class's KClass to it, so
     * anything that provider offers is reachable through the class name itself,
     * FeatureFlagsInteractor.
     */
    companion object : CoreInteractorProvider<FeatureFlagsInteractor>(FeatureFlagsInteractor::class)

    /**
     * The type is inferred as FeatureFlags. Because this is a getter, every access reads
     * actions.featureFlags and calls AppConfig.get() again and builds a new object with well over
     * a hundred arguments. A caller that needs several flags at once should read this once into a
     * local so that all the values come from the same snapshot. Fields are named after the source
     * fields, so adding a flag means adding it to the source model, to FeatureFlags and to this
     * argument list.
     */
    val featureFlags get() = actions.featureFlags.run {
        /**
         * Most fields copy straight across, but some change name (oddsChangeErrorReporter,
         * softLaunchExceeded, newNotificationPermissionEnabled and useDSEACustomImpressionsURL).
         * adaChatUseExternalWebBrowser comes from supportChatConfig.useExternalBrowser,
         * kycTitleConfigs goes through toFeatureConfig(), and sepHeroDensityEnabled is always
         * true whatever the source says. For initialAppLoadTab, a casino build always gets CASINO.
         * Otherwise only the exact strings "SCHEDULE", "DISCOVER" and "CASINO" match, and anything
         * else, such as "schedule" or an empty string, falls back to DISCOVER.
         */
        FeatureFlags(
            eventNotesEnabled = eventNotesEnabled,
            marketNotesEnabled = marketNotesEnabled,
            betslipMarketNotesEnabled = betslipMarketNotesEnabled,
            casinoEnabled = casinoEnabled,
            casinoCreditEnabled = casinoCreditEnabled,
            casinoIosCmsBundlesEnabled = casinoIosCmsBundlesEnabled,
            casinoPromosEnabled = casinoPromosEnabled,
            casinoGameAuthorizationText = casinoGameAuthorizationText,
            casinoGameLoadingTimeoutSeconds = casinoGameLoadingTimeoutSeconds,
            casinoQuickDepositEnabled = casinoQuickDepositEnabled,
            casinoIosClearOdrCacheEnabled = casinoIosClearOdrCacheEnabled,
            casinoiPadHideOverlayWindows = casinoiPadHideOverlayWindows,
            casinoWebviewLogCapture = casinoWebviewLogCapture,
            instantBlackjackButtonConfig = instantBlackjackButtonConfig,
            bonusCashWalletEnabled = bonusCashWalletEnabled,
            promotionsEnabled = promotionsEnabled,
            betslipFreebetsEnabled = betslipFreebetsEnabled,
            launchGateEnabled = launchGateEnabled,
            privacyPolicyUrl = privacyPolicyUrl,
            livePageEnabled = livePageEnabled,
            bonusBetEnabled = bonusBetEnabled,
            xSellEnabled = xSellEnabled,
            lineChangeSettingsEnabled = lineChangeSettingsEnabled,
            fanCashMarketplaceEnabled = fanCashMarketplaceEnabled,
            nativeMFAEnrollmentEnabled = nativeMFAEnrollmentEnabled,
            acquisitionOfferEnabled = acquisitionOfferEnabled,
            inAppRatingEnabled = inAppRatingEnabled,
            postRegPromptsEnabled = postRegPromptsEnabled,
            joinButtonEnabled = joinButtonEnabled,
            betslipActionTimeoutMs = betslipActionTimeoutMs,
            useLimitGateScreen = useLimitGateScreen,
            landingPageRAFUrl = landingPageRAFUrl,
            linkPreviewImageUrl = linkPreviewImageUrl,
            linkPreviewTitle = linkPreviewTitle,
            linkPreviewDescription = linkPreviewDescription,
            gameTransactionsCoalescingEnabled = gameTransactionsCoalescingEnabled,
            betslipTeaserEnabled = betslipTeaserEnabled,
            myBetsEventMetadata = myBetsEventMetadata,
            liveStreamEnabled = liveStreamEnabled,
            pipEnabled = pipEnabled,
            betaBadgeEnabled = betaBadgeEnabled,
            skeletonLoadingEnabled = skeletonLoadingEnabled,
            geniusWidgetLoaderUrl = geniusWidgetLoaderUrl,
            initialAppLoadTab =
            if (AppConfig.get().isCasino) ApplicationTab.CASINO
            else when (initialAppLoadTab) {
                "SCHEDULE" -> ApplicationTab.SCHEDULE
                "DISCOVER" -> ApplicationTab.DISCOVER
                "CASINO" -> ApplicationTab.CASINO
                else -> ApplicationTab.DISCOVER
            },
            oddsChangeErrorReporter = oddsChangedErrorReportingEnabled,
            dalratixStepUpEnabled = dalratixStepUpEnabled,
            fanCashAccountActivityNewUIEnabled = fanCashAccountActivityNewUIEnabled,
            casinoWagerStatsEnabled = casinoWagerStatsEnabled,
            rgLogoutEnabled = rgLogoutEnabled,
            boostCardEnhanced = boostCardEnhanced,
            registrationScreenPromoEnabled = registrationScreenPromoEnabled,
            softLaunchExceeded = softLaunchExceededMessage,
            rgServerLoginTimeDisplayEnabled = rgServerLoginTimeDisplayEnabled,
            kycTitleConfigs = kycTitleConfigs.toFeatureConfig(),
            stateInterstitialEnabled = stateInterstitialEnabled,
            quickBetParlayConfig = quickBetParlayConfig,
            androidPhoneNumberPickerEnabled = androidPhoneNumberPickerEnabled,
            androidSmsAutoRetrievalEnabled = androidSmsAutoRetrievalEnabled,
            sepHeroDensityEnabled = true,
            quickBetAutoTransitionEnabled = quickBetAutoTransitionEnabled,
            scheduleHeroDensityEnabled = scheduleHeroDensityEnabled,
            clientImpressionsEnabled = clientImpressionsEnabled,
            clientImpressionsConfig = clientImpressionsConfig,
            historicalReferralsEnabled = historicalReferralsEnabled,
            simplifiedKycAddressPageEnabled = simplifiedKycAddressPageEnabled,
            partialBonusBetsConfig = partialBonusBetsConfig,
            kycUnverifiedV2 = kycUnverifiedV2,
            passwordResetVerificationEnabled = passwordResetVerificationEnabled,
            notificationBannerV2Enabled = notificationBannerV2Enabled,
            geoErrorV2ScreenEnabled = geoErrorV2ScreenEnabled,
            navBarLiveEnabled = navBarLiveEnabled,
            betslipOffersEligibilityEnabled = betslipOffersEligibilityEnabled,
            limitsHistoryEnabled = limitsHistoryEnabled,
            iosCrashlyticsCrashReporting = iosCrashlyticsCrashReporting,
            useScrollViewOnC2 = useScrollViewOnC2,
            casinoActionMenuEnabled = casinoActionMenuEnabled,
            newNotificationPermissionEnabled = notificationPermissionNewUXEnabled,
            entitySwitcherConfig = entitySwitcherConfig,
            androidCustomCrashlyticsLogsEnabled = androidCustomCrashlyticsLogsEnabled,
            casinoC2CardsEnabled = casinoC2CardsEnabled,
            houseRuleUrlConfig = houseRuleUrlConfig,
            parlayHubEnabled = parlayHubEnabled,
            leagueScoreboardSportConfig = leagueScoreboardSportConfig,
            adaChatUseExternalWebBrowser = supportChatConfig.useExternalBrowser,
            supportChatConfig = supportChatConfig,
            whatIsFanCashConfig = whatIsFanCashConfig,
            convertFanCashtoBonusBetEnabled = convertFanCashtoBonusBetEnabled,
            dataVizTimeoutMs = dataVizTimeoutMs,
            anchorTrackingEnabled = anchorTrackingEnabled,
            iosUseRefactoredC2Pages = iosUseRefactoredC2Pages,
            singleScreenKYCEnabled = singleScreenKYCEnabled,
            selfExclusionFull9SSN = selfExclusionFull9SSN,
            educatorServiceConfig = educatorServiceConfig,
            marketSliderDisplayConfig = marketSliderDisplayConfig,
            anchorZoneHeight = anchorZoneHeight,
            useDSEACustomImpressionsURL = useCustomDSEAImpressionsURL,
            limitsV2Enabled = limitsV2Enabled,
            transactionHistoryPaginationEnabled = transactionHistoryPaginationEnabled,
            fluidityMetrics = fluidityMetrics,
            cardDeckCacheConfig = cardDeckCacheConfig,
            iOSTestPublicKeyOnBootstrap = iOSTestPublicKeyOnBootstrap,
            iOSPublicKeyLoggingEnabled = iOSPublicKeyLoggingEnabled,
            blitzBetsEnabled = blitzBetsEnabled,
            accountDropdownEnabled = accountDropdownEnabled,
            participantMetaDataConfig = participantMetaDataConfig,
            supportedRegionCodes = supportedRegionCodes,
            iOSGetPublicKeyV2Enabled = iOSGetPublicKeyV2Enabled,
            betslipV2Enabled = betslipV2Enabled,
            fanCashConversionConfig = fanCashConversionConfig,
            geniusCustomerId = geniusCustomerId,
            xpNotificationSettingsSyncEnabled = xpNotificationSettingsSyncEnabled,
            iosScrollViewC2Pages = iosScrollViewC2Pages,
            networkBannerConfig = networkBannerConfig,
            skieAsyncSequences = skieAsyncSequences,
            casinoGameHideBalanceEnabled = casinoGameHideBalanceEnabled,
            promotionsC2Enabled = promotionsC2Enabled,
            sepHeaderPerformance = sepHeaderPerformance,
        )
    }

    /**
     * A constant that reads neither source, so remote configuration cannot turn this off. Changing
     * it means editing this line.
     */
    val datadogAnalyticsLoggingEnabled get(): Boolean = true

    /**
     * Yields a new empty list on every access and reads neither source.
     */
    val datadogAnalyticsLoggingDisabledEvents
        get(): List<String> = listOf()

    /**
     * Reads configActions.configurations rather than the featureFlags snapshot, although that
     * snapshot carries the same two fields. The || short-circuits, so when useScrollViewOnC2 is
     * true every name gets true and pageCodes is never looked at. Otherwise the result is just
     * pageCodes.contains(name). For example, with the flag false and pageCodes holding an entry
     * equal to name, the result is true, and for a name that matches no entry it is false.
     */
    fun shouldUseScrollViewForDealerPageName(name: String): Boolean = configActions.configurations.run{
        useScrollViewOnC2 ||  iosScrollViewC2Pages.pageCodes.contains(name)
    }

    /**
     * Returns landingPageRAFConfig straight from configActions.configurations at each access,
     * apart from the landingPageRAFUrl that featureFlags copies from the flags source.
     */
    val referAFriendLinkDetails get() = configActions.configurations.landingPageRAFConfig

    /**
     * Read live from configActions.configurations on each access. The separate
     * stateInterstitialEnabled in featureFlags comes from the flags source, so the two can come
     * from different loads.
     */
    val stateInterstitialConfiguration get() = configActions.configurations.stateInterstitialConfig

    /**
     * Like the two getters above, this has no copy in FeatureFlags and is re-read from
     * configActions.configurations every time, so callers see the configuration as it stands at
     * that call, not as it stood when featureFlags was last read.
     */
    val quickBetConfiguration get() = configActions.configurations.quickBetConfiguration

    // Suspends until the feature configuration has finished loading.
    suspend fun waitForConfigReload() = configActions.waitForConfigLoad()
}
