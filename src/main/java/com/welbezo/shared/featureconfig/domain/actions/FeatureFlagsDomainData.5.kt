package com.welbezo.shared.featureconfig.domain.actions

import com.welbezo.shared.featureconfig.domain.model.C2FeedPageAnalytics
import com.welbezo.shared.featureconfig.domain.model.CardDeckCacheConfig
import com.welbezo.shared.featureconfig.domain.model.CardsBadgeRowConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoJackpotPollingConfig
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCapture
import com.welbezo.shared.featureconfig.domain.model.EducatorServiceConfig
import com.welbezo.shared.featureconfig.domain.model.EntitySwitcherConfig
import com.welbezo.shared.featureconfig.domain.model.FanCashConversionConfig
import com.welbezo.shared.featureconfig.domain.model.FluidityMetrics
import com.welbezo.shared.featureconfig.domain.model.HouseRuleUrlConfig
import com.welbezo.shared.featureconfig.domain.model.InstantBlackjackButtonConfig
import com.welbezo.shared.featureconfig.domain.model.LeagueScoreboardSportConfig
import com.welbezo.shared.featureconfig.domain.model.LiveCaptionsConfig
import com.welbezo.shared.featureconfig.domain.model.MarketSliderDisplayConfig
import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig
import com.welbezo.shared.featureconfig.domain.model.ParticipantMetaDataConfig
import com.welbezo.shared.featureconfig.domain.model.ScrollViewC2Pages
import com.welbezo.shared.featureconfig.domain.model.SupportChatConfig
import com.welbezo.shared.featureconfig.domain.model.SupportRegionCodesConfig
import com.welbezo.shared.featureconfig.domain.model.WebViewAnalyticsConfig
import com.welbezo.shared.featureconfig.domain.model.WhatIsFanCashConfig

data class FeatureFlagsDomainData(val eventNotesEnabled: Boolean,
                                  val marketNotesEnabled: Boolean,
                                  val betslipMarketNotesEnabled: Boolean,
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
                                  val sepHeaderPerformance: Boolean)
