package com.welbezo.shared.featureconfig.domain.actions

/**
 * Maps the configuration model from FeatureConfigDomainActions onto the flat
 * FeatureFlagsDomainData shape. This class keeps no state of its own beyond that dependency.
 */
class DefaultFeatureFlagsDomainActions(
    private val configActions: FeatureConfigDomainActions
) : FeatureFlagsDomainActions {
    
    /**
     * Nothing is cached here. Each call fetches the configurations again and builds a new
     * FeatureFlagsDomainData, so callers that need current values should call again rather than
     * keep an old result.
     */
    override fun getFeatureFlags(): FeatureFlagsDomainData {
        // Every output below is read from this one returned object. All flags in a single
        // FeatureFlagsDomainData therefore come from the same configuration value, rather than
        // mixing values fetched at different times.
        val configs = configActions.getConfigurations()
        
        // Five outputs are constants and no configuration changes them: iosTransferShakeToTranfer,
        // nativeCasinoRegisterToPlayEnabled, nativeValidateLinkEnabled and
        // statTransparencyNativeAnimationEnabled are always true, and
        // haveMyStatsFanCashRepotingEnabled is always false. Several outputs read a source
        // property with a different name, such as freebetsEnabled from betslipFreebetsEnabled,
        // lollipopLiveFeedEnabled from liveStreamingEnabled and geniusOneTapUrl from
        // geniusWidgetLoaderUrl. When tracing a flag back to its configuration, search for the
        // property on the right-hand side, not the output name. Some outputs take one field of a
        // nested config, such as validationLinkPollingConfig.enabled, sepMarketsConfig.enabled or
        // rgLogoutConfig.title, so that config's other fields do not reach FeatureFlagsDomainData.
        // supportChatConfig is passed whole, and its useExternalBrowser field is also copied into
        // supportChatExternalBrowser. Changing the config's shape can therefore affect two
        // outputs.
        return FeatureFlagsDomainData(
            eventNotesEnabled = configs.eventNotesEnabled,
            marketNotesEnabled = configs.marketNotesEnabled,
            betslipMarketNotesEnabled = configs.betslipMarketNotesEnabled,
            casinoEnabled = configs.casinoEnabled,
            casinoCreditEnabled = configs.casinoCreditEnabled,
            casinoIosCmsBundlesEnabled = configs.casinoIosCmsBundlesEnabled,
            casinoPromosEnabled = configs.casinoPromosEnabled,
            casinoGameAuthorizationText = configs.casinoGameAuthorizationText,
            casinoGameLoadingTimeoutSeconds = configs.casinoGameLoadingTimeoutSeconds,
            casinoQuickDepositEnabled = configs.casinoQuickDepositEnabled,
            casinoIosClearOdrCacheEnabled = configs.casinoIosClearOdrCacheEnabled,
            casinoJackpotPollingConfig = configs.casinoJackpotPollingConfig,
            casinoF2pWheelSpinConfig = configs.casinoF2pWheelSpinConfig,
            casinoiPadHideOverlayWindows = configs.availableCasinoConfigurations.casinoiPadHideOverlayWindows,
            casinoWebviewLogCapture = configs.availableCasinoConfigurations.casinoWebviewLogCapture,
            instantBlackjackButtonConfig = configs.instantBlackjackButtonConfig,
            bonusCashWalletEnabled = configs.bonusCashWalletEnabled,
            fanCashEarnedEnabled = configs.fanCashEarnedEnabled,
            promotionsEnabled = configs.promotionsEnabled,
            freebetsEnabled = configs.betslipFreebetsEnabled,
            cashoutEnabled = configs.cashOutEnabled,
            preBetMaxStakeEnabled = configs.preBetMaxStakeEnabled,
            launchGateLogicEnabled = configs.launchGateEnabled,
            privacyPolicyUrl = configs.privacyPolicyUrl,
            myBetsRebuiltEventDetails = configs.myBetsEventDetailsEnabled,
            iosTransferShakeToTranfer = true,
            displayedMarketsEnabled = configs.displayedMarketsEnabled,
            bonusBetEnabled = configs.bonusBetEnabled,
            xSellEnabled = configs.xSellEnabled,
            getLinkPollingEnabled = configs.validationLinkPollingConfig.enabled,
            lineChangeSettingsEnabled = configs.lineChangeSettingsEnabled,
            tennisPlayerNameFormattingEnabled = configs.tennisPlayerNameFormattingEnabled,
            fanCashMarketplaceEnabled = configs.fanCashMarketplaceEnabled,
            nativeMainlineEnabled = configs.mainlineMarketEnabled,
            nativeSepEnabled = configs.sepMarketsConfig.enabled,
            nativeCasinoRegisterToPlayEnabled = true,
            nativeBetslipDynamicLinesRequestEnabled = configs.dynamicLinesBetslipEnabled,
            nativeMfaEnrollmentEnabled = configs.nativeMFAEnrollmentEnabled,
            acquisitionOfferEnabled = configs.acquisitionOfferEnabled,
            inAppRatingEnabled = configs.inAppRatingConfig.enabled,
            nativeForgotPasswordEnabled = configs.postRegistrationPromptsConfig.enabled,
            nativeValidateLinkEnabled = true,
            statTransparencyNativeAnimationEnabled = true,
            betslipSubmissionTimeoutMs = configs.betslipActionTimeoutMs,
            useLimitGateScreen = configs.useLimitGateScreen,
            landingPageUrl = configs.landingPageRAFConfig.landingPageUrl,
            linkPreviewImageUrl = configs.landingPageRAFConfig.linkPreviewImageUrl,
            linkPreviewTitle = configs.landingPageRAFConfig.linkPreviewTitle,
            linkPreviewDescription = configs.landingPageRAFConfig.linkPreviewDescription,
            gameTransactionsCoalescingEnabled = configs.gameTransactionsCoalescingEnabled,
            betslipTeaserEnabled = configs.betslipTeaserEnabled,
            myBetsEventMetadata = configs.myBetsEventMetadata,
            lollipopLiveFeedEnabled = configs.liveStreamingEnabled,
            haveMyStatsFanCashRepotingEnabled = false,
            skeletonLoadingEnabled = configs.skeletonLoadingEnabled,
            geniusOneTapUrl = configs.geniusWidgetLoaderUrl,
            initialAppLoadTab = configs.initialAppLoadTab,
            oddsChangedErrorReportingEnabled = configs.oddsChangedErrorReportingEnabled,
            betslipMarketRejectedMessageEnabled = configs.betslipMessagesEnabled,
            nativeRGLogoutScreenTitle = configs.rgLogoutConfig.title,
            nativeRGLogoutScreenHtml = configs.rgLogoutConfig.responsibleGamingHtml,
            nativeRGLogoutScreenEnabled = configs.rgLogoutConfig.enabled,
            rgCooldownDaysMinimum = configs.rgCooldownDaysMinimum,
            dalratixStepUpEnabled = configs.dalratixStepUpEnabled,
            fanCashAccountActivityNewUIEnabled = configs.fanCashAccountActivityNewUIEnabled,
            casinoWagerStatsEnabled = configs.casinoWagerStatsEnabled,
            playerPropBetTrackerEnabled = configs.playerPropBetTrackerEnabled,
            pipEnabled = configs.pipEnabled,
            dataVizEnabled = configs.dataVizEnabled,
            dataVizTimeoutMs = configs.dataVizTimeoutMs,
            boostCardEnhanced = configs.boostCardEnhanced,
            registrationScreenPromoEnabled = configs.registrationScreenPromoEnabled,
            softLaunchExceededMessage = configs.softLaunchExceededMessage,
            rgServerLoginTimeDisplayEnabled = configs.rgServerLoginTimeDisplayEnabled,
            stateInterstitialEnabled = configs.stateInterstitialConfig.enabled,
            kycTitleConfigs = configs.kycTitleConfigs,
            casinoRgSessionLimitsEnabled = configs.casinoRgSessionLimitsEnabled,
            quickBetParlayConfig = configs.quickBetParlayConfig,
            androidPhoneNumberPickerEnabled = configs.androidPhoneNumberPickerEnabled,
            androidSmsAutoRetrievalEnabled = configs.androidSmsAutoRetrievalEnabled,
            toGetMarketsEnabled = configs.toGetMarketsEnabled,
            clientImpressionsEnabled = configs.clientImpressionsEnabled,
            quickBetAutoTransitionEnabled = configs.quickBetAutoTransitionEnabled,
            sportsTypeConfig = configs.sportsTypeConfig,
            scheduleHeroDensityEnabled = configs.scheduleHeroDensityEnabled,
            clientImpressionsConfig = configs.clientImpressionsConfig,
            historicalReferralsEnabled = configs.historicalReferralsEnabled,
            simplifiedKycAddressPageEnabled = configs.simplifiedKycAddressPageEnabled,
            partialBonusBetsConfig = configs.partialBonusBetsConfig,
            restrictWithdrawalCancellationsEnabled = configs.restrictWithdrawalCancellationsEnabled,
            kycUnverifiedV2 = configs.kycUnverifiedV2,
            passwordResetVerificationEnabled = configs.passwordResetVerificationEnabled,
            notificationBannerV2Enabled = configs.notificationBannerV2Enabled,
            geoErrorV2ScreenEnabled = configs.geoErrorV2ScreenEnabled,
            navBarLiveEnabled = configs.navBarLiveEnabled,
            betslipOffersEligibilityEnabled = configs.betslipOffersEligibilityEnabled,
            limitsHistoryEnabled = configs.limitsHistoryEnabled,
            iosCrashlyticsCrashReporting = configs.iosCrashlyticsCrashReporting,
            useScrollViewOnC2 = configs.useScrollViewOnC2,
            casinoActionMenuEnabled = configs.casinoActionMenuEnabled,
            casinoClientCacheEnabled = configs.casinoClientCacheEnabled,
            notificationPermissionNewUXEnabled = configs.notificationPermissionNewUXEnabled.enabled,
            enableClientImpressionsTracing = configs.enableClientImpressionsTracing,
            entitySwitcherConfig = configs.entitySwitcherConfig,
            parlayBuilderEntryCardEnabled = configs.parlayBuilderEntryCardEnabled,
            parlayBuilderScreenEnabled = configs.parlayBuilderScreenEnabled,
            androidCustomCrashlyticsLogsEnabled = configs.androidCustomCrashlyticsLogsEnabled,
            casinoC2CardsEnabled = configs.casinoC2CardsEnabled,
            houseRuleUrlConfig = configs.houseRuleUrlConfig,
            c2FeedPageAnalytics = configs.c2FeedPageAnalytics,
            golfAutoSearchEnabled = configs.golfAutoSearchEnabled,
            webViewAnalyticsConfig = configs.webViewAnalyticsConfig,
            parlayHubEnabled = configs.parlayHubEnabled,
            leagueScoreboardSportConfig = configs.leagueScoreboardSportConfig,
            supportChatExternalBrowser = configs.supportChatConfig.useExternalBrowser,
            supportChatConfig = configs.supportChatConfig,
            whatIsFanCashConfig = configs.whatIsFanCashConfig,
            anchorTrackingEnabled = configs.anchorTrackingEnabled,
            convertFanCashToBonusBetEnabled = configs.convertFanCashToBonusBetEnabled,
            iosUseRefactoredC2Pages = configs.iosUseRefactoredC2Pages,
            singleScreenKYCEnabled = configs.singleScreenKYCEnabled,
            partutaAutoParlayEnabled = configs.selfExclusionFull9SSN,
            educatorServiceConfig = configs.educatorServiceConfig,
            marketSliderDisplayConfig = configs.marketSliderDisplayConfig,
            anchorZoneHeight = configs.anchorZoneHeight,
            liveCaptionsConfig = configs.liveCaptionsConfig,
            useCustomDSEAImpressionsURL = configs.useCustomDSEAImpressionsURL,
            limitsV2Enabled = configs.limitsV2Enabled,
            transactionHistoryPaginationEnabled = configs.transactionHistoryPaginationEnabled,
            fluidityMetrics = configs.fluidityMetrics,
            cardDeckCacheConfig = configs.cardDeckCacheConfig,
            iosPublicKeyLoggingEnabled = configs.IOSPublicKeyLoggingEnabled,
            iosTestPublicKeyOnBootstrap = configs.IOSTestPublicKeyOnBootstrap,
            blitzBetsEnabled = configs.blitzBetsEnabled,
            participantMetaDataConfig = configs.participantMetaDataConfig,
            accountDropdownEnabled = configs.accountDropdownEnabled,
            supportedRegionCodes = configs.supportedRegionCodes,
            iosGetPublicKeyV2Enabled = configs.IOSGetPublicKeyV2Enabled,
            betslipV2Enabled = configs.betslipV2Enabled,
            fanCashConversionConfig = configs.fanCashConversionConfig,
            geniusPlayerCustomerId = configs.geniusPlayerConfig.customerId,
            xpNotificationSettingsSyncEnabled = configs.xpNotificationSettingsSyncEnabled,
            iosScrollViewC2Pages = configs.iosScrollViewC2Pages,
            networkBannerConfig = configs.catConfigurations.networkBannerConfig,
            cardsBadgeRowConfig = configs.cardsBadgeRowConfig,
            skieAsyncSequences = configs.skieAsyncSequences,
            casinoGameHideBalanceEnabled = configs.casinoGameHideBalanceEnabled,
            contentServicePromotions = configs.contentServicePromotions,
            sepHeaderPerformance = configs.sepHeaderPerformance
        )
    }
}
