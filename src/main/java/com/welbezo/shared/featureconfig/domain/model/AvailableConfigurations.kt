/*
 * Holds the full flag set as one serializable value and maps KYC title settings from their domain
 * form to the feature form. The two extension functions convert field by field with named
 * arguments: the set-level one passes each of six page entries through a page-level
 * toFeatureConfig, which copies four text fields of one page. AvailableConfigurations carries
 * every flag as a constructor property, and its body adds read-only shortcuts that pull single
 * values out of the nested casino and sportsbook groups. Those shortcuts are lazy delegates
 * outside the constructor, so they take no part in encoding, equality, hashing, toString or copy.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

/**
 * Builds a new KYCTitleConfigs by running each of the six page entries through a toFeatureConfig,
 * chosen by that entry's static type. Named arguments keep each page bound to its own slot even if
 * KYCTitleConfigs reorders its parameters. Nothing is cached, so each call converts all six pages
 * again.
 */
fun KYCTitleDomainConfigs.toFeatureConfig(): KYCTitleConfigs =
    KYCTitleConfigs(
        legalNamePageConfig = legalNamePageConfig.toFeatureConfig(),
        dobPageConfig = dobPageConfig.toFeatureConfig(),
        phoneNumberPageConfig = phoneNumberPageConfig.toFeatureConfig(),
        addressPageConfig = addressPageConfig.toFeatureConfig(),
        ssnPageConfig = ssnPageConfig.toFeatureConfig(),
        reviewPageConfig = reviewPageConfig.toFeatureConfig(),
    )

/**
 * Copies the four text fields one to one with no change, so each value, including null or empty
 * where its type allows, passes through as it is. Both title fields and both subtitle fields are
 * kept, which leaves any choice between them to whoever reads KYCPageTitleConfig.
 */
fun KYCPageTitleDomainConfig.toFeatureConfig(): KYCPageTitleConfig =
    KYCPageTitleConfig(
        title = title,
        collapsedTitle = collapsedTitle,
        subtitleHTML = subtitleHTML,
        subtitleMD = subtitleMD,
    )

/**
 * Every flag the app reads, as LaunchDarklyConfigurationProvider.createConfigurations builds it:
 * the parameters are positional there, so their order follows that call exactly. The casino and
 * sportsbook groups are also readable directly on this class, computed once on first read.
 */
@Serializable
data class AvailableConfigurations(
    val availableCasinoConfigurations: AvailableCasinoConfigurations,
    val availableSportsbookConfigurations: AvailableSportsbookConfigurations,
    val overflow: FlagOverflowConfigurations,
    val rgFooterConfig: ResponsibleGamingFooterConfig,
    val rgLandingPageConfig: ResponsibleGamingLandingPageConfig,
    val rgSelfExclusionConfig: ResponsibleGamingSelfExclusionConfig,
    val termsAndConditionCheckboxes: TermsAndConditionsConfig,
    val notLiveSplashConfig: NotLiveSplashConfig,
    val creditCardsUnplayable: Boolean,
    val instantBlackjackButtonConfig: InstantBlackjackButtonConfig,
    val bonusCashWalletEnabled: Boolean,
    val betslipFreebetsEnabled: Boolean,
    val amelcoChannel: String,
    val privacyPolicyUrl: String,
    val launchGateEnabled: Boolean,
    val manualNotificationBanner: ManualNotificationBanner,
    val maintenanceModeConfig: MaintenanceModeConfig,
    val forceAppUpgradeConfig: ForceAppUpgradeConfig,
    val fanCashEarnedEnabled: Boolean,
    val promotionsEnabled: Boolean,
    val registrationBonusEnabled: Boolean,
    val wagerStatsEnabled: Boolean,
    val cashOutEnabled: Boolean,
    val straightBetCashOutEnabled: Boolean,
    val standardParlayCashOutEnabled: Boolean,
    val sgpCashOutEnabled: Boolean,
    val ppCashOutEnabled: Boolean,
    val biometricsConfig: BiometricsConfig,
    val preBetMaxStakeEnabled: Boolean,
    val supportedRegionCodes: SupportRegionCodesConfig,
    val geoLocationErrorTemplates: GeoLocationErrorTemplatesConfig,
    val myBetsEventDetailsEnabled: Boolean,
    val displayedMarketsEnabled: Boolean,
    val bonusBetEnabled: Boolean,
    val xSellEnabled: Boolean,
    val validationLinkPollingConfig: ValidationLinkPollingConfig,
    val lineChangeSettingsEnabled: Boolean,
    val limitsPromptPostVerificationEnabled: Boolean,
    val useLimitGateScreen: Boolean,
    val tennisPlayerNameFormattingEnabled: Boolean,
    val fanCashMarketplaceEnabled: Boolean,
    val fanCashProgramTermsPath: FanCashProgramTermsPath,
    val houseRuleUrlConfig: HouseRuleUrlConfig,
    val mainlineMarketEnabled: Boolean,
    val dynamicLinesBetslipEnabled: Boolean,
    val realityCheckConfig: RealityCheckConfig,
    val datadogAnalyticsLoggingConfig: DatadogAnalyticsLoggingConfig,
    val betCounterFeatureEnabled: Boolean,
    val nativeMFAEnrollmentEnabled: Boolean,
    val quickBetConfiguration: QuickBetConfiguration,
    val quickBetIncrementConfiguration: QuickBetIncrementConfiguration,
    val acquisitionOfferEnabled: Boolean,
    val betslipTeaserEnabled: Boolean,
    val postRegistrationPromptsConfig: PostRegistrationPromptsConfig,
    val inAppRatingConfig: InAppRatingConfig,
    val stepUpEnabledRegion: Boolean,
    val betslipActionTimeoutMs: String,
    val discoverParlayWidget: DiscoverParlayWidgetConfig,
    val betsyncPollingEnabled: Boolean,
    val landingPageRAFConfig: LandingPageRAFConfig,
    val registrationCheckboxesConfig: RegistrationCheckboxesConfig,
    val liveStreamingEnabled: Boolean,
    val gameTransactionsCoalescingEnabled: Boolean,
    // Always false in createConfigurations; no flag feeds it.
    val unusedFlag: Boolean,
    val pipEnabled: Boolean,
    val upcomingStreamEnabled: Boolean,
    val myBetsEventMetadata: Boolean,
    val settledBetsEventTrackerEnabled: Boolean,
    val skeletonLoadingEnabled: Boolean,
    val limitsHistoryEnabled: Boolean,
    val vpnBypassHeaderConfig: VpnBypassHeaderConfig,
    val geniusWidgetLoaderUrl: String,
    val initialAppLoadTab: String,
    val oddsChangedErrorReportingEnabled: Boolean,
    val mobileDefaultImagesConfig: MobileDefaultImagesConfig,
    val depositThresholdConfig: DepositThresholdConfig,
    val betslipMessagesEnabled: Boolean,
    val cashOutConfig: CashOutConfig,
    val dalratixStepUpEnabled: Boolean,
    val rgHeaderConfig: ResponsibleGamingHeaderConfig,
    val rgLogoutConfig: ResponsibleGamingLogoutConfig,
    val rgCooldownDaysMinimum: Int,
    val fanCashAccountActivityNewUIEnabled: Boolean,
    val playerPropBetTrackerEnabled: Boolean,
    val myBetsConfig: MyBetsConfig,
    val boostCardEnhanced: Boolean,
    val registrationScreenPromoEnabled: Boolean,
    val softLaunchExceededMessage: String,
    val performanceTrackingConfig: PerformanceTrackingConfig,
    val stateInterstitialConfig: StateInterstitialConfig,
    val myReferralsEnabled: Boolean,
    val rgServerLoginTimeDisplayEnabled: Boolean,
    val marketStatsConfig: MarketStatsConfig,
    val playerPropStatsExclusionConfig: PlayerPropStatsExclusionConfig,
    val kycTitleConfigs: KYCTitleDomainConfigs,
    val oddsBoostMarketCodes: OddsBoostMarketCodes,
    val quickBetParlayConfig: QuickBetParlayConfig,
    val quickBetContinuityEnabled: Boolean,
    val pointsbetFtue: PointsBetWelcomeScreenData,
    val androidPhoneNumberPickerEnabled: Boolean,
    val androidSmsAutoRetrievalEnabled: Boolean,
    val invalidOddsLoggingEnabled: Boolean,
    val quickBetAutoTransitionEnabled: Boolean,
    val syncLockCheckEnabled: SyncLockCheckConfig,
    val clientImpressionsEnabled: Boolean,
    val clientImpressionsConfig: ClientImpressionsConfig,
    val enableOpenBetsSorting: Boolean,
    val historicalReferralsEnabled: Boolean,
    val partialBonusBetsConfig: PartialBonusBetsConfig,
    val restrictWithdrawalCancellationsEnabled: Boolean,
    val kycUnverifiedV2: Boolean,
    val simplifiedKycAddressPageEnabled: Boolean,
    val contentServiceRefreshConfiguration: ContentServiceRefreshConfiguration,
    val betslipOffersEligibilityEnabled: Boolean,
    val myBetsStaleNotificationTimer: MyBetsStaleNotificationTimer,
    val parlayBetLegOddsEnabled: Boolean,
    val sepMarketExpansionConfig: SEPMarketExpansionConfig,
    val marketExpansionConfig: MarketExpansionConfig,
    val geoErrorCodeConfiguration: Map<String, GeoErrorCodeConfiguration>,
    val geoErrorScreensConfig: GeoErrorScreensConfig,
    val notificationBannerV2Enabled: Boolean,
    val geoErrorV2ScreenEnabled: Boolean,
    val cloudflareConfig: CloudflareConfig,
    val passwordResetVerificationEnabled: Boolean,
    val maxNumberOfLegsInBetslipFrontend: Int,
    val navBarLiveEnabled: Boolean,
    val timeoutConfirmationEnabled: Boolean,
    val soccerKeyMarketsConfig: SoccerKeyMarketsConfig,
    val navBarConfig: NavBarConfig,
    val appPermissionScreensConfig: AppPermissionScreensConfig,
    val timeoutConfirmationBottomSheet: Boolean,
    val iosCrashlyticsCrashReporting: Boolean,
    val useScrollViewOnC2: Boolean,
    val notificationPermissionNewUXEnabled: NewNotificationPermissionConfig,
    val geoProviderConfiguration: GeoProviderConfiguration,
    val marketListDisplayConfig: MarketListDisplayConfig,
    val persistedLoginDisabled: Boolean,
    val calculateParlayOdds: Boolean,
    val enableClientImpressionsTracing: Boolean,
    val searchBarMicrocopyConfig: SearchBarMicrocopyConfig,
    val entitySwitcherConfig: EntitySwitcherConfig,
    val betslipTieredFancashEnabled: Boolean,
    val dynamicDollarAmounts: DynamicDollarAmounts,
    val myBetsSearchEnabled: Boolean,
    val accountResponsibleGamingImageConfig: AccountResponsibleGamingImageConfig,
    val finishingPositionConfig: FinishingPositionConfig,
    val parlayBuilderEntryCardEnabled: Boolean,
    val parlayBuilderScreenEnabled: Boolean,
    val oddsRoundingConfig: OddsRoundingConfig,
    val ddPromptLogging: Boolean,
    val androidCustomCrashlyticsLogsEnabled: Boolean,
    val preciseDoubleEnabled: Boolean,
    val whatIsFanCashConfig: WhatIsFanCashConfig,
    val c2FeedPageAnalytics: C2FeedPageAnalytics,
    val golfAutoSearchEnabled: Boolean,
    val webViewAnalyticsConfig: WebViewAnalyticsConfig,
    val oddsLadderResetTimestamp: String,
    val betslipV2Enabled: Boolean,
    val parlayHubEnabled: Boolean,
    val leagueScoreboardSportConfig: LeagueScoreboardSportConfig,
    val betslipPromosEnabled: Boolean,
    val dataSharingOptInEnabled: Boolean,
    val supportChatConfig: SupportChatConfig,
    val singleScreenKYCEnabled: Boolean,
    val marketStoreCacheConfig: MarketStoreCacheConfig,
    val betPlacementKillSwitchConfig: BetPlacementKillSwitchConfig,
    val createShareableBetslipConfig: ShareableBetslipConfig,
    val consumeShareableBetslipEnabed: Boolean,
    val anchorTrackingEnabled: Boolean,
    val convertFanCashToBonusBetEnabled: Boolean,
    val iosUseRefactoredC2Pages: Boolean,
    val initialSnapshotEnabled: Boolean,
    val sportsBookBetsPathParameter: String,
    val selfExclusionFull9SSN: Boolean,
    val offersSocketRefreshConfig: OffersSocketRefreshConfig,
    val educatorServiceConfig: EducatorServiceConfig,
    val cardsBadgeRowConfig: CardsBadgeRowConfig,
    val anchorZoneHeight: Int,
    val liveCaptionsConfig: LiveCaptionsConfig,
    val fcEarnAnimationsBetTypeChangeEnabled: Boolean,
    val useCustomDSEAImpressionsURL: Boolean,
    val referAFriendBannerConfig: ReferAFriendBannerConfig,
    val limitsV2Enabled: Boolean,
    val promoDetailsApiEnabled: Boolean,
    val contentServicePromotions: Boolean,
    val transactionHistoryPaginationEnabled: Boolean,
    val myBetsBetPlacedConfiguration: MyBetsBetPlacedConfiguration,
    val parlayEditButtonEnabled: Boolean,
    val lightningBetsSortConfig: LightningBetsSortConfig,
    val blitzBetsEnabled: Boolean,
    val myBetsDataVizConfig: MyBetsDataVizConfig,
    val cardDeckCacheConfig: CardDeckCacheConfig,
    val fluidityMetrics: FluidityMetrics,
    val IOSPublicKeyLoggingEnabled: Boolean,
    val IOSTestPublicKeyOnBootstrap: Boolean,
    val IOSGetPublicKeyV2Enabled: Boolean,
    val accountDropdownEnabled: Boolean,
    val betslipOffersConfig: BetslipOffersConfig,
    val fanCashConversionConfig: FanCashConversionConfig,
    val acceptTNCsKYCEnabled: Boolean,
    val autoPaginationEnabled: Boolean,
    val sportsbookCashOutPathParameter: String,
    val sendSnapshotOnSocketReconnect: Boolean,
    val trackSocketDisconnections: Boolean,
    val parlayEditorWsEnabled: Boolean,
    val atsGraphqlPathParameter: String,
    val autoApplyOffersEnabled: Boolean,
    val socketHealthMonitoringConfig: SocketHealthMonitoringConfig,
    val participantMetaDataConfig: ParticipantMetaDataConfig,
    val androidLdCacheConfigs: Boolean,
    val streamingOddsTrackerEnabled: Boolean,
    val geniusPlayerConfig: GeniusPlayerConfig,
    val sharedByConfig: SharedByConfig,
    val xpNotificationSettingsSyncEnabled: Boolean,
    val iosScrollViewC2Pages: ScrollViewC2Pages,
    val shareableMarketFilter: ShareableMarketFilter,
    val errorScreenListScreen: ErrorScreenListConfig,
    val shareLocationConfig: ShareLocationConfig,
    val kycSplitDobFieldsEnabled: Boolean,
    val skieAsyncSequences: Boolean,
    val catConfigurations: CATConfigurations,
    val sepHeaderPerformance: Boolean
) {
    // The casino shortcuts start here, and each forwards one property of
    // availableCasinoConfigurations. Because they are delegated properties outside the
    // constructor, kotlinx.serialization does not encode them, so a decoded instance rebuilds each
    // one from the nested object on its first read. With lazy's default synchronized mode, two
    // threads that read at the same time still run the initializer only once. After that first
    // read, casinoEnabled returns the cached Boolean and does not look at the nested object again.
    val casinoEnabled: Boolean by lazy { availableCasinoConfigurations.casinoEnabled }
    // This property is not part of equals or hashCode. Two instances with equal casino groups
    // compare equal whether or not casinoCreditEnabled has been read on either one.
    val casinoCreditEnabled: Boolean by lazy { availableCasinoConfigurations.casinoCreditEnabled }
    // Returns the same CasinoCreditModalConfig reference that the nested group holds, not a copy,
    // so both paths lead to one object.
    val casinoCreditModalConfig: CasinoCreditModalConfig by lazy { availableCasinoConfigurations.casinoCreditModalConfig }
    // A copy() that replaces availableCasinoConfigurations gives a new instance whose lazies start
    // uninitialized. On that copy, casinoIosCmsBundlesEnabled reads the new group and not the old
    // cached value.
    val casinoIosCmsBundlesEnabled: Boolean by lazy { availableCasinoConfigurations.casinoIosCmsBundlesEnabled }
    // The generated toString lists constructor properties only, so this value appears in printed
    // output only through availableCasinoConfigurations.
    val casinoPromosEnabled: Boolean by lazy { availableCasinoConfigurations.casinoPromosEnabled }
    // The String is forwarded as stored, with no trimming, formatting or fallback applied in this
    // class.
    val casinoGameAuthorizationText: String by lazy { availableCasinoConfigurations.casinoGameAuthorizationText }
    // A plain Int with no range check, so zero or a negative value reaches callers unchanged. The
    // name mentions seconds, but no unit conversion happens in this class.
    val casinoGameLoadingTimeoutSeconds: Int by lazy { availableCasinoConfigurations.casinoGameLoadingTimeoutSeconds }
    // Each lazy keeps its own delegate object on every instance, so these shortcuts take
    // per-instance memory even when they are never read.
    val casinoQuickDepositEnabled: Boolean by lazy { availableCasinoConfigurations.casinoQuickDepositEnabled }
    // Reading this shortcut does not initialize any other one, because each lazy runs its own
    // initializer on its own first read.
    val casinoFancashEarningRateDisplayEnabled: Boolean by lazy { availableCasinoConfigurations.casinoFancashEarningRateDisplayEnabled }
    // Gives the same value as availableCasinoConfigurations.casinoFancashBalanceDisplayEnabled, so
    // callers may use either path.
    val casinoFancashBalanceDisplayEnabled: Boolean by lazy { availableCasinoConfigurations.casinoFancashBalanceDisplayEnabled }
    // Forwarded as it is; nothing in this class combines it with other flags.
    val casinoIosClearOdrCacheEnabled: Boolean by lazy { availableCasinoConfigurations.casinoIosClearOdrCacheEnabled }
    // The nested CasinoF2pWheelSpinConfig object is returned whole. Its fields are read through it
    // and are not duplicated on this class.
    val casinoF2pWheelSpinConfig: CasinoF2pWheelSpinConfig by lazy { availableCasinoConfigurations.casinoF2pWheelSpinConfig }
    // If an initializer throws, lazy does not cache the failure, so the next read tries again. A
    // plain property read like this one throws only if the nested getter does.
    val casinoRgSessionLimitsEnabled: Boolean by lazy { availableCasinoConfigurations.casinoRgSessionLimitsEnabled }
    // The top-level maintenanceModeConfig constructor property is a separate value, and nothing
    // here merges the two.
    val casinoMaintenanceModeConfig: CasinoMaintenanceModeConfig by lazy { availableCasinoConfigurations.casinoMaintenanceModeConfig }
    // This flag is independent of the top-level wagerStatsEnabled. The two Booleans can differ,
    // and this class does not reconcile them.
    val casinoWagerStatsEnabled: Boolean by lazy { availableCasinoConfigurations.casinoWagerStatsEnabled }
    // Forwards the same CasinoDomainMap instance; any lookup on it happens in that type, not here.
    val casinoDomainMap: CasinoDomainMap by lazy { availableCasinoConfigurations.casinoDomainMap }
    // Has no default of its own. The value exists only because availableCasinoConfigurations is a
    // required, non-null constructor argument.
    val casinoActionMenuEnabled: Boolean by lazy { availableCasinoConfigurations.casinoActionMenuEnabled }
    // Evaluated on first read, not at construction, so building an instance does not touch this
    // property of the nested group.
    val casinoClientCacheEnabled: Boolean by lazy { availableCasinoConfigurations.casinoClientCacheEnabled }
    // A forwarded Boolean that is read once; no other shortcut here depends on it.
    val casinoFreeSpinsEnabled: Boolean by lazy { availableCasinoConfigurations.casinoFreeSpinsEnabled }
    // The top-level useScrollViewOnC2 and iosUseRefactoredC2Pages flags are separate values and
    // are not combined with this one.
    val casinoC2CardsEnabled: Boolean by lazy { availableCasinoConfigurations.casinoC2CardsEnabled }
    // The polling config object is handed back exactly as the nested group holds it, and this
    // class does not interpret its contents.
    val casinoJackpotPollingConfig: CasinoJackpotPollingConfig by lazy { availableCasinoConfigurations.casinoJackpotPollingConfig }
    val casinoExitGameDialogEnabled: Boolean by lazy { availableCasinoConfigurations.casinoExitGameDialogEnabled }
    // Returned whole, as the same reference the nested group holds.
    val casinoRecentlyPlayedLobby: CasinoRecentlyPlayedLobby by lazy { availableCasinoConfigurations.casinoRecentlyPlayedLobby }
    // This property is an object, while casinoGameLoadingTimeoutSeconds above is a bare Int. The
    // two are separate values with no link in this class.
    val casinoGameLaunchTimeout: CasinoGameLaunchTimeout by lazy { availableCasinoConfigurations.casinoGameLaunchTimeout }
    // The name keeps a lower-case i right after casino, and no alias exists, so callers must use
    // this exact spelling.
    val casinoiPadHideOverlayWindows: Boolean by lazy { availableCasinoConfigurations.casinoiPadHideOverlayWindows }
    // Returned whole; no field inside it is read or checked here.
    val casinoWebviewLogCapture: CasinoWebviewLogCapture by lazy { availableCasinoConfigurations.casinoWebviewLogCapture }
    // Reading it has no side effect beyond the one-time initialization of its lazy.
    val casinoGameHideBalanceEnabled: Boolean by lazy { availableCasinoConfigurations.casinoGameHideBalanceEnabled }
    // This is the last casino shortcut. A property added to AvailableCasinoConfigurations gets no
    // shortcut here unless a matching line is written by hand.
    val casinoHeroEnabled: Boolean by lazy { availableCasinoConfigurations.casinoHeroEnabled }
    // The sportsbook shortcuts start here and follow the same pattern, each forwarding one
    // property of availableSportsbookConfigurations. Like the casino ones, they are left out of
    // the encoded form, equality, hashing, toString and copy. After decoding, each is rebuilt from
    // the nested object on its first read.
    val eventNotesEnabled: Boolean by lazy { availableSportsbookConfigurations.eventNotesEnabled }
    // Separate from eventNotesEnabled, since each Boolean is read from its own nested property.
    val marketNotesEnabled: Boolean by lazy { availableSportsbookConfigurations.marketNotesEnabled }
    // Separate from marketNotesEnabled; nothing here makes this flag depend on that one.
    val betslipMarketNotesEnabled: Boolean by lazy { availableSportsbookConfigurations.betslipMarketNotesEnabled }
    // Independent of the top-level sepMarketExpansionConfig and sepHeaderPerformance properties,
    // and this class does not combine them.
    val sepMarketsConfig: SepMarketsConfig by lazy { availableSportsbookConfigurations.sepMarketsConfig }
    // Returned whole; nothing here validates what it contains.
    val sportsbookSourcePollingConfig: SportsbookSourcePollingConfig by lazy { availableSportsbookConfigurations.sportsbookSourcePollingConfig }
    val streamingReqsConfig: StreamingReqsConfig by lazy { availableSportsbookConfigurations.streamingReqsConfig }
    // The same CustomMarketTranslations instance the nested group holds. No translation lookup
    // happens in this class.
    val customMarketTranslations: CustomMarketTranslations by lazy { availableSportsbookConfigurations.customMarketTranslations }
    val dataVizEnabled: Boolean by lazy { availableSportsbookConfigurations.dataVizEnabled }
    // A plain Int with no range check, so a value of 0 stays 0 and negatives pass through. The
    // top-level myBetsDataVizConfig is a separate value and is not consulted.
    val dataVizTimeoutMs: Int by lazy { availableSportsbookConfigurations.dataVizTimeoutMs }
    val toGetMarketsEnabled: Boolean by lazy { availableSportsbookConfigurations.toGetMarketsEnabled }
    val scheduleHeroDensityEnabled: Boolean by lazy { availableSportsbookConfigurations.scheduleHeroDensityEnabled }
    // The SportsTypeConfig object is forwarded whole and is not filtered here.
    val sportsTypeConfig: SportsTypeConfig by lazy { availableSportsbookConfigurations.sportsTypeConfig }
    // Independent of the top-level myBetsSearchEnabled; the two flags are read from different
    // objects.
    val sepSearchEnabled: Boolean by lazy { availableSportsbookConfigurations.sepSearchEnabled }
    val marketStoreCleanupEnabled: Boolean by lazy { availableSportsbookConfigurations.marketStoreCleanupEnabled }
    val trackMissingMarketData: Boolean by lazy { availableSportsbookConfigurations.trackMissingMarketData }
    // Returned as the same NbaPropMarketConfig reference the nested group holds.
    val nbaPropMarketsConfig: NbaPropMarketConfig by lazy { availableSportsbookConfigurations.nbaPropMarketsConfig }
    // This is the last sportsbook shortcut. As with the casino group, a property added to
    // AvailableSportsbookConfigurations needs its own line here to be readable directly on this
    // class.
    val marketSliderDisplayConfig: MarketSliderDisplayConfig by lazy { availableSportsbookConfigurations.marketSliderDisplayConfig }
}
