/*
 * Collects the app's generated dependency-injection modules into one read-only list, which startup
 * code can hand to Koin in a single call. Each entry is a Module value imported from its library,
 * except sharedModule(). That one is called here, so its module is built when this object first
 * initializes. Entries are grouped by prefix: the object-held modules come first, then the broker,
 * core, data, domain, feature and integration modules, each group roughly alphabetical, with a few
 * others at the end. The object holds no other state and does nothing beyond building this list.
 */
package com.welbezo.koingenerated

import com.welbezo.di.SampleWeatherModules
import com.welbezo.domain.betslipv2.common.repo.di.BetslipV2CommonRepoModules
import com.welbezo.domain.betslipv2.di.BetslipV2DiModules
import com.welbezo.domain.datavisualization.di.DataVisualizationModules
import com.welbezo.domain.livecount.di.LiveCountModules
import com.welbezo.domain.videostreaming.di.VideoStreamingModule
import com.welbezo.impressions.domain.di.ImpressionsDomainModule
import com.welbezo.lifecycle.domain.di.LifecycleDomainModule
import com.welbezo.market.updates.di.MarketUpdatesModule
import com.welbezo.orientation.domain.di.OrientationModule
import com.welbezo.shared.accountdetails.di.featureAccountDetailsKoinModule0
import com.welbezo.shared.accountdetails.domain.di.domainAccountDetailsKoinModule0
import com.welbezo.shared.accountdetails.domain.di.domainAccountDetailsKoinModule1
import com.welbezo.shared.accountpreferences.di.featureAccountPreferencesKoinModule
import com.welbezo.shared.accountpreferences.domain.di.domainAccountPreferencesKoinModule0
import com.welbezo.shared.accountstats.di.featureAccountStatsKoinModule0
import com.welbezo.shared.accountstats.domain.di.domainAccountStatsKoinModule0
import com.welbezo.shared.acquisitionoffer.di.featureAcquisitionOfferKoinModule0
import com.welbezo.shared.acquisitionoffer.domain.di.domainAcquisitionOfferKoinModule0
import com.welbezo.shared.akamai.domain.di.domainAkamaiKoinModule0
import com.welbezo.shared.analytics.di.featureAnalyticsKoinModule0
import com.welbezo.shared.analytics.domain.di.domainAnalyticsKoinModule0
import com.welbezo.shared.api.ats.di.dataAmelcoKoinModule0
import com.welbezo.shared.api.cat.di.dataCatKoinModule0
import com.welbezo.shared.api.cloudfront.di.dataCloudfrontKoinModule0
import com.welbezo.shared.api.contentservice.di.dataContentServiceKoinModule0
import com.welbezo.shared.api.fanatics.dsea.di.dataFanaticsDsKoinModule0
import com.welbezo.shared.api.fanatics.geo.di.dataFanaticsGeoKoinModule0
import com.welbezo.shared.api.fanid.di.dataFanidKoinModule0
import com.welbezo.shared.api.fanx.di.dataFanxKoinModule0
import com.welbezo.shared.api.googleplaces.di.dataGooglePlacesKoinModule0
import com.welbezo.shared.api.networkutil.di.dataNetworkUtilKoinModule0
import com.welbezo.shared.api.pay.di.dataPaymentsKoinModule0
import com.welbezo.shared.api.search.di.dataSearchKoinModule0
import com.welbezo.shared.api.tracker.di.dataDataVisualizationKoinModule0
import com.welbezo.shared.api.video.di.dataVideoStreamingKoinModule0
import com.welbezo.shared.appevents.di.featureAppEventsKoinModule0
import com.welbezo.shared.appevents.domain.di.domainAppEventsKoinModule0
import com.welbezo.shared.authentication.domain.di.domainAuthenticationKoinModule0
import com.welbezo.shared.authentication.domain.di.domainAuthenticationKoinModule1
import com.welbezo.shared.betcounter.domain.di.domainBetCounterKoinModule0
import com.welbezo.shared.betslip.analytics.di.domainBetslipAnalyticsKoinModule0
import com.welbezo.shared.betslip.di.featureBetslipKoinModule0
import com.welbezo.shared.betslip.di.featureBetslipKoinModule1
import com.welbezo.shared.betslip.domain.di.domainBetslipKoinModule0
import com.welbezo.shared.betslip.domain.di.domainBetslipKoinModule1
import com.welbezo.shared.betslipOffers.domain.di.domainBetslipOffersKoinModule0
import com.welbezo.shared.betslipdatasource.di.featureBetslipDatasourceKoinModule0
import com.welbezo.shared.betslipdatasource.domain.di.domainBetslipDatasourceKoinModule0
import com.welbezo.shared.betslipparlay.domain.di.domainBetslipParlayKoinModule0
import com.welbezo.shared.betslipparlay.model.di.featureBetslipParlayKoinModule0
import com.welbezo.shared.betslipteaser.domain.di.domainBetslipTeaserKoinModule0
import com.welbezo.shared.betslipv2.di.featureBetslipV2KoinModule0
import com.welbezo.shared.biometrics.domain.di.domainBiometricsKoinModule0
import com.welbezo.shared.blitz.di.featureBetslipBlitzKoinModule0
import com.welbezo.shared.bonusrewards.di.featureBonusRewardsKoinModule0
import com.welbezo.shared.bonusrewards.di.featureBonusRewardsKoinModule1
import com.welbezo.shared.bonusrewards.domain.di.domainBonusRewardsKoinModule0
import com.welbezo.shared.bootstrap.di.featureBootstrapKoinModule0
import com.welbezo.shared.bootstrap.domain.di.domainBootstrapKoinModule0
import com.welbezo.shared.bottomnavsheets.di.featureBottomNavSheetsKoinModule0
import com.welbezo.shared.broker.betslip.di.brokerBetslipAnalyticsKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipDiKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipPlacementKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipSdkKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipSocketKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipSyncKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipUpdatesKoinModule
import com.welbezo.shared.broker.betslip.di.brokerBetslipWagerKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAccountdetailsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAccountpreferencesKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAcquisitionofferKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAkamaiKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAnalyticsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAuthenticationKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookBetcounterKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookBetsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookBetslipparlayKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookBetslippersistenceKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookBonusrewardsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCardsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCashoutKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinoKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinofancashmultiplierearnrateKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinogamehistoryKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinogameruntimeKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinogamesKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCasinojackpotKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookCustomerconditionsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookDatavisualizationKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookDiscoverKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookEventpreviewKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookFancashKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookFancashemailverificationKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookFeatureconfigKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookFoobarKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookGoogleplacesKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookKeepaliveKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookKycKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookLaunchgateKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookLimitsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookLivecountKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookLocationKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookMarketsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookMfaenrollmentKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookMybetsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookNetworkutilKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookNotificationsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookOddsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookOffersKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookPhonenumberKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookPointsbetmigrationKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookPromosKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookReferafriendKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookRequestbuilderKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookResponsiblegamingKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookSamplefeatureKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookSessiontimeKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookSportsbooksearchKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookStateconfigKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookSupportKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookTaxdocumentsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookTransactionsKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookVideostreamingKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookW9collectionKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookWagerKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookWalletKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookWalletbalanceKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookXsellpromotionKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookZxcvbnKoinModule
import com.welbezo.shared.cards.di.featureCardsKoinModule0
import com.welbezo.shared.cards.domain.di.domainCardsKoinModule0
import com.welbezo.shared.cards.domain.di.domainCardsKoinModule1
import com.welbezo.shared.cashier.di.featureCashierKoinModule0
import com.welbezo.shared.cashier.domain.actions.di.domainCashierKoinModule0
import com.welbezo.shared.cashout.domain.di.domainCashOutKoinModule0
import com.welbezo.shared.casino.data.di.dataCasinoKoinModule0
import com.welbezo.shared.casino.di.featureCasinoLobbyKoinModule0
import com.welbezo.shared.casino.di.featureCommonCasinoUiKoinModule0
import com.welbezo.shared.casino.di.featureCommonCasinoUiKoinModule1
import com.welbezo.shared.casino.di.jsFeatureCasinoLobbyModule
import com.welbezo.shared.casino.domain.di.domainCasinoLobbyKoinModule0
import com.welbezo.shared.casino.f2p.di.domainCasinoF2pKoinModule0
import com.welbezo.shared.casino.f2p.wheelspin.di.featureCasinoF2pWheelspinKoinModule0
import com.welbezo.shared.casino.f2p.wheelspin.domain.di.domainCasinoF2pWheelspinKoinModule0
import com.welbezo.shared.casinoanalytics.di.featureCasinoAnalyticsKoinModule0
import com.welbezo.shared.casinocommon.domain.di.domainCasinoCommonKoinModule0
import com.welbezo.shared.casinocommon.domain.di.domainCasinoCommonKoinModule1
import com.welbezo.shared.casinodebugmenu.di.featureCasinoDebugMenuKoinModule0
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.di.domainCasinoFancashMultiplierEarnRateKoinModule0
import com.welbezo.shared.casinogamehistory.di.featureCasinoGameHistoryKoinModule0
import com.welbezo.shared.casinogamehistory.di.featureCasinoGameHistoryKoinModule1
import com.welbezo.shared.casinogamehistory.domain.data.source.di.domainCasinoGameHistoryKoinModule0
import com.welbezo.shared.casinogameinfo.di.featureCasinoGameInfoKoinModule0
import com.welbezo.shared.casinogamejackpot.di.featureCasinoGameJackpotKoinModule0
import com.welbezo.shared.casinogamejackpot.di.featureCasinoGameJackpotKoinModule1
import com.welbezo.shared.casinogamejackpot.domain.actions.di.domainCasinoGameJackpotKoinModule0
import com.welbezo.shared.casinogameruntime.di.featureCasinoGameRuntimeKoinModule0
import com.welbezo.shared.casinogameruntime.domain.di.domainCasinoGameRuntimeKoinModule0
import com.welbezo.shared.casinogames.domain.di.domainCasinoGamesKoinModule0
import com.welbezo.shared.casinorecentgames.domain.di.domainCasinoRecentGamesKoinModule0
import com.welbezo.shared.chooseyourownoffer.di.featureChooseYourOwnOfferKoinModule0
import com.welbezo.shared.chooseyourownoffer.di.featureChooseYourOwnOfferKoinModule1
import com.welbezo.shared.chooseyourownoffer.domain.di.domainChooseYourOwnOfferKoinModule0
import com.welbezo.shared.commonflags.domain.config.di.domainCommonFlagsKoinModule0
import com.welbezo.shared.commonflags.domain.config.di.domainCommonFlagsKoinModule1
import com.welbezo.shared.commonmarkets.domain.di.domainCommonMarketsKoinModule0
import com.welbezo.shared.commonpromotionui.di.featureCommonPromotionUiKoinModule0
import com.welbezo.shared.commonpromotionui.di.featureCommonPromotionUiKoinModule1
import com.welbezo.shared.commonui.di.featureCommonUiComponentKoinModule
import com.welbezo.shared.commonui.di.featureCommonUiKoinModule
import com.welbezo.shared.core.cards.di.featureCommonCardsKoinModule0
import com.welbezo.shared.core.di.coreApiKoinModule0
import com.welbezo.shared.core.di.coreKoinModule0
import com.welbezo.shared.darkly.di.integrationLaunchDarklyKoinModule0
import com.welbezo.shared.debugmenu.di.domainDebugMenuKoinModule0
import com.welbezo.shared.debugmenu.di.featureDebugMenuKoinModule0
import com.welbezo.shared.deeplink.di.featureDeeplinkKoinModule0
import com.welbezo.shared.deeplink.domain.repository.di.domainDeeplinkKoinModule0
import com.welbezo.shared.di.featureAuthenticationKoinModule0
import com.welbezo.shared.di.featureAuthenticationKoinModule1
import com.welbezo.shared.di.featureCommonMarketUiKoinModule0
import com.welbezo.shared.di.featureFanCashConvertKoinModule0
import com.welbezo.shared.di.featureLimitsKoinModule0
import com.welbezo.shared.di.featureLimitsKoinModule1
import com.welbezo.shared.discover.domain.di.domainDiscoverKoinModule0
import com.welbezo.shared.discover.domain.di.domainDiscoverKoinModule1
import com.welbezo.shared.domain.shareablebetslip.di.domainShareableBetslipKoinModule0
import com.welbezo.shared.educatorprompt.di.featureEducatorPromptKoinModule0
import com.welbezo.shared.educatorprompt.domain.di.domainEducatorPromptKoinModule0
import com.welbezo.shared.eventdetail.di.featureEventDetailKoinModule0
import com.welbezo.shared.eventdetail.domain.di.domainEventDetailKoinModule0
import com.welbezo.shared.eventpreview.domain.di.domainEventPreviewKoinModule0
import com.welbezo.shared.fancash.di.featureFanCashKoinModule0
import com.welbezo.shared.fancash.domain.di.domainFanCashKoinModule0
import com.welbezo.shared.fancashemailverification.di.featureFanCashEmailVerificationKoinModule0
import com.welbezo.shared.fancashemailverification.domain.di.domainFanCashEmailVerificationKoinModule0
import com.welbezo.shared.fancashmarketplace.di.featureFanCashMarketplaceKoinModule0
import com.welbezo.shared.feature.betslip.core.di.featureBetslipCoreKoinModule0
import com.welbezo.shared.featureconfig.domain.di.domainFeatureConfigKoinModule0
import com.welbezo.shared.featureflags.di.featureFeatureFlagsKoinModule0
import com.welbezo.shared.featureflags.domain.factory.di.domainFeatureFlagsKoinModule0
import com.welbezo.shared.googleplaces.domain.di.domainGooglePlacesKoinModule0
import com.welbezo.shared.idupload.di.featureIdUploadKoinModule0
import com.welbezo.shared.impressions.di.featureImpressionsKoinModule0
import com.welbezo.shared.inapprating.di.featureInAppRatingKoinModule0
import com.welbezo.shared.inapprating.di.featureInAppRatingKoinModule1
import com.welbezo.shared.inapprating.domain.di.domainInAppRatingKoinModule0
import com.welbezo.shared.instantblackjack.di.featureInstantBlackjackKoinModule0
import com.welbezo.shared.instantblackjack.domain.actions.di.domainInstantBlackjackKoinModule0
import com.welbezo.shared.keepalive.domain.data.di.domainKeepAliveKoinModule0
import com.welbezo.shared.kyc.di.featureKycKoinModule0
import com.welbezo.shared.kyc.di.featureKycKoinModule1
import com.welbezo.shared.kyc.domain.di.domainKycKoinModule0
import com.welbezo.shared.launchgate.di.featureLaunchGateKoinModule0
import com.welbezo.shared.launchgate.domain.di.domainLaunchGateKoinModule0
import com.welbezo.shared.leaguescoreboardconfigs.usecases.di.domainLeagueScoreboardConfigsKoinModule0
import com.welbezo.shared.lifecycle.di.featureLifecycleKoinModule0
import com.welbezo.shared.limits.domain.di.domainLimitsKoinModule0
import com.welbezo.shared.limits.domain.di.domainLimitsKoinModule1
import com.welbezo.shared.location.di.domainLocationKoinModule0
import com.welbezo.shared.location.di.featureLocationKoinModule0
import com.welbezo.shared.location.di.featureLocationKoinModule1
import com.welbezo.shared.marketstore.domain.di.domainMarketStoreKoinModule0
import com.welbezo.shared.marketstore.domain.di.domainMarketStoreKoinModule1
import com.welbezo.shared.mfaenrollment.di.featureMfaEnrollmentKoinModule0
import com.welbezo.shared.mfaenrollment.di.featureMfaEnrollmentKoinModule1
import com.welbezo.shared.mfaenrollment.domain.di.domainMfaEnrollmentKoinModule0
import com.welbezo.shared.mivorio.di.integrationMivorioCommonKoinModule0
import com.welbezo.shared.models.domain.di.domainCommonModelsKoinModule0
import com.welbezo.shared.mybets.domain.di.domainMyBetsKoinModule0
import com.welbezo.shared.mybets.model.di.featureMyBetsKoinModule0
import com.welbezo.shared.myreferrals.di.featureMyReferralsKoinModule0
import com.welbezo.shared.myreferrals.di.featureMyReferralsKoinModule1
import com.welbezo.shared.myreferrals.domain.di.domainMyReferralsKoinModule0
import com.welbezo.shared.notifications.di.featureNotificationsKoinModule0
import com.welbezo.shared.notifications.domain.di.domainNotificationsKoinModule0
import com.welbezo.shared.notificationservice.di.featureNotificationServiceKoinModule0
import com.welbezo.shared.notificationservice.domain.actions.di.domainNotificationServiceKoinModule0
import com.welbezo.shared.odds.domain.di.domainOddsKoinModule0
import com.welbezo.shared.offers.di.featureOffersKoinModule0
import com.welbezo.shared.offers.di.featureOffersKoinModule1
import com.welbezo.shared.offers.domain.di.domainOffersKoinModule0
import com.welbezo.shared.overask.domain.di.domainOveraskKoinModule0
import com.welbezo.shared.pbmigration.di.featurePointsbetMigrationKoinModule0
import com.welbezo.shared.pbmigration.di.featurePointsbetMigrationKoinModule1
import com.welbezo.shared.permissions.di.featureOnboardingKoinModule0
import com.welbezo.shared.phonenumber.domain.di.domainPhoneNumberKoinModule0
import com.welbezo.shared.pointsbetmigration.domain.di.domainPointsbetMigrationKoinModule0
import com.welbezo.shared.postregistrationprompts.di.featurePostRegistrationPromptsKoinModule0
import com.welbezo.shared.postregistrationprompts.di.featurePostRegistrationPromptsKoinModule1
import com.welbezo.shared.postregistrationprompts.domain.di.domainPostRegistrationPromptsKoinModule0
import com.welbezo.shared.probo.graph.di.dataFanaticsProboGraphqlKoinModule0
import com.welbezo.shared.promodetail.di.featurePromoDetailKoinModule0
import com.welbezo.shared.promofeed.di.featurePromoFeedKoinModule0
import com.welbezo.shared.promotions.domain.di.domainPromotionsKoinModule0
import com.welbezo.shared.promotions.domain.di.domainPromotionsKoinModule1
import com.welbezo.shared.referafriend.domain.di.domainReferAFriendKoinModule0
import com.welbezo.shared.responsiblegaming.di.domainResponsibleGamingKoinModule0
import com.welbezo.shared.responsiblegaming.di.featureResponsibleGamingKoinModule0
import com.welbezo.shared.samplefeature.api.di.dataSampleFeatureKoinModule0
import com.welbezo.shared.samplefeature.di.featureSampleFeatureKoinModule0
import com.welbezo.shared.samplefeature.domain.di.domainSampleFeatureKoinModule0
import com.welbezo.shared.sessiontime.di.featureSessionTimeKoinModule0
import com.welbezo.shared.sessiontime.domain.di.domainSessionTimeKoinModule0
import com.welbezo.shared.shareablebetslip.di.featureShareableBetslipKoinModule0
import com.welbezo.shared.shareablebetslip.di.featureShareableBetslipKoinModule1
import com.welbezo.shared.socket.di.socketEngineKoinModule0
import com.welbezo.shared.sportsbookdata.sockets.domain.di.domainSportsbookDataSocketsKoinModule0
import com.welbezo.shared.sportsbooksearch.domain.di.domainSportsbookSearchKoinModule0
import com.welbezo.shared.sportsbooksearch.domain.di.domainSportsbookSearchKoinModule1
import com.welbezo.shared.sportsbookstreamingsockets.domain.di.domainSportsbookStreamingSocketsKoinModule0
import com.welbezo.shared.stateconfig.di.featureStateConfigKoinModule0
import com.welbezo.shared.stateconfig.domain.data.di.domainStateConfigKoinModule0
import com.welbezo.shared.stateinterstitial.di.featureStateInterstitialKoinModule0
import com.welbezo.shared.stateinterstitial.di.featureStateInterstitialKoinModule1
import com.welbezo.shared.stateinterstitial.domain.di.domainStateInterstitialKoinModule0
import com.welbezo.shared.stats.domain.di.domainStatsKoinModule0
import com.welbezo.shared.support.di.featureSupportKoinModule0
import com.welbezo.shared.support.domain.di.domainSupportKoinModule0
import com.welbezo.shared.taxdocuments.di.featureTaxDocumentsKoinModule0
import com.welbezo.shared.taxdocuments.di.featureTaxDocumentsKoinModule1
import com.welbezo.shared.taxdocuments.domain.di.domainTaxDocumentsKoinModule0
import com.welbezo.shared.templates.di.featureTemplateSandboxKoinModule0
import com.welbezo.shared.toolbar.di.featureToolbarKoinModule0
import com.welbezo.shared.transactionhistory.di.featureTransactionHistoryKoinModule0
import com.welbezo.shared.transactions.di.featureTransactionsKoinModule0
import com.welbezo.shared.transactions.domain.data.di.domainTransactionsKoinModule0
import com.welbezo.shared.transactions.domain.data.di.domainTransactionsKoinModule1
import com.welbezo.shared.w9collection.di.featureW9CollectionKoinModule0
import com.welbezo.shared.w9collection.di.featureW9CollectionKoinModule1
import com.welbezo.shared.w9collection.domain.di.domainW9CollectionKoinModule0
import com.welbezo.shared.w9collection.domain.di.domainW9CollectionKoinModule1
import com.welbezo.shared.wager.domain.di.domainWagerKoinModule0
import com.welbezo.shared.wallet.di.featureWalletKoinModule0
import com.welbezo.shared.wallet.di.featureWalletKoinModule1
import com.welbezo.shared.wallet.domain.di.domainWalletKoinModule0
import com.welbezo.shared.wallet.domain.di.domainWalletKoinModule1
import com.welbezo.shared.walletbalance.di.featureWalletBalanceKoinModule0
import com.welbezo.shared.walletbalance.domain.di.domainWalletBalanceKoinModule0
import com.welbezo.shared.xsellpromotion.di.featureXSellPromotionKoinModule0
import com.welbezo.shared.xsellpromotion.di.featureXSellPromotionKoinModule1
import com.welbezo.shared.xsellpromotion.domain.di.domainXSellPromotionKoinModule0
import com.welbezo.shared.zxcvbn.domain.di.domainZxcvbnKoinModule0
import com.welbezo.sportsbook.shared.sharedModule
import org.koin.core.module.Module

/**
 * Every generated Koin module of the app's feature, domain, broker and integration libraries.
 * The platform, socket, SDK and app modules are added next to this list, not in it.
 */
object AppKoinModules {
    /**
     * JvmField makes the list a plain static field, so Java callers read
     * AppKoinModules.koinModules directly without a getter. The list is built once, when the
     * object loads. Every reader therefore gets the same instance, and sharedModule() runs only
     * that one time. A module reaches the container this way only if it has an entry here, so
     * adding one needs both its import and a line in this list.
     */
    @JvmField
    val koinModules: List<Module> = listOf(
        BetslipV2CommonRepoModules.betslipV2CommonRepoModule,
        BetslipV2DiModules.betslipV2Module,
        DataVisualizationModules.dataVisualizationModule,
        ImpressionsDomainModule.impressionsModule,
        LifecycleDomainModule.lifecycleModule,
        LiveCountModules.liveCountModule,
        MarketUpdatesModule.marketUpdatesModule,
        OrientationModule.orientationModule,
        SampleWeatherModules.sampleWeatherModule,
        VideoStreamingModule.domainVideoStreamingModule,
        brokerBetslipAnalyticsKoinModule,
        brokerBetslipDiKoinModule,
        brokerBetslipKoinModule,
        brokerBetslipPlacementKoinModule,
        brokerBetslipSdkKoinModule,
        brokerBetslipSocketKoinModule,
        brokerBetslipSyncKoinModule,
        brokerBetslipUpdatesKoinModule,
        brokerBetslipWagerKoinModule,
        brokerSportsbookAccountdetailsKoinModule,
        brokerSportsbookAccountpreferencesKoinModule,
        brokerSportsbookAcquisitionofferKoinModule,
        brokerSportsbookAkamaiKoinModule,
        brokerSportsbookAnalyticsKoinModule,
        brokerSportsbookAuthenticationKoinModule,
        brokerSportsbookBetcounterKoinModule,
        brokerSportsbookBetsKoinModule,
        brokerSportsbookBetslipparlayKoinModule,
        brokerSportsbookBetslippersistenceKoinModule,
        brokerSportsbookBonusrewardsKoinModule,
        brokerSportsbookCardsKoinModule,
        brokerSportsbookCashoutKoinModule,
        brokerSportsbookCasinoKoinModule,
        brokerSportsbookCasinofancashmultiplierearnrateKoinModule,
        brokerSportsbookCasinogamehistoryKoinModule,
        brokerSportsbookCasinogameruntimeKoinModule,
        brokerSportsbookCasinogamesKoinModule,
        brokerSportsbookCasinojackpotKoinModule,
        brokerSportsbookCustomerconditionsKoinModule,
        brokerSportsbookDatavisualizationKoinModule,
        brokerSportsbookDiscoverKoinModule,
        brokerSportsbookEventpreviewKoinModule,
        brokerSportsbookFancashKoinModule,
        brokerSportsbookFancashemailverificationKoinModule,
        brokerSportsbookFeatureconfigKoinModule,
        brokerSportsbookFoobarKoinModule,
        brokerSportsbookGoogleplacesKoinModule,
        brokerSportsbookKeepaliveKoinModule,
        brokerSportsbookKycKoinModule,
        brokerSportsbookLaunchgateKoinModule,
        brokerSportsbookLimitsKoinModule,
        brokerSportsbookLivecountKoinModule,
        brokerSportsbookLocationKoinModule,
        brokerSportsbookMarketsKoinModule,
        brokerSportsbookMfaenrollmentKoinModule,
        brokerSportsbookMybetsKoinModule,
        brokerSportsbookNetworkutilKoinModule,
        brokerSportsbookNotificationsKoinModule,
        brokerSportsbookOddsKoinModule,
        brokerSportsbookOffersKoinModule,
        brokerSportsbookPhonenumberKoinModule,
        brokerSportsbookPointsbetmigrationKoinModule,
        brokerSportsbookPromosKoinModule,
        brokerSportsbookReferafriendKoinModule,
        brokerSportsbookRequestbuilderKoinModule,
        brokerSportsbookResponsiblegamingKoinModule,
        brokerSportsbookSamplefeatureKoinModule,
        brokerSportsbookSessiontimeKoinModule,
        brokerSportsbookSportsbooksearchKoinModule,
        brokerSportsbookStateconfigKoinModule,
        brokerSportsbookSupportKoinModule,
        brokerSportsbookTaxdocumentsKoinModule,
        brokerSportsbookTransactionsKoinModule,
        brokerSportsbookVideostreamingKoinModule,
        brokerSportsbookW9collectionKoinModule,
        brokerSportsbookWagerKoinModule,
        brokerSportsbookWalletKoinModule,
        brokerSportsbookWalletbalanceKoinModule,
        brokerSportsbookXsellpromotionKoinModule,
        brokerSportsbookZxcvbnKoinModule,
        coreApiKoinModule0,
        coreKoinModule0,
        dataAmelcoKoinModule0,
        dataCasinoKoinModule0,
        dataCatKoinModule0,
        dataCloudfrontKoinModule0,
        dataContentServiceKoinModule0,
        dataDataVisualizationKoinModule0,
        dataFanaticsDsKoinModule0,
        dataFanaticsGeoKoinModule0,
        dataFanaticsProboGraphqlKoinModule0,
        dataFanidKoinModule0,
        dataFanxKoinModule0,
        dataGooglePlacesKoinModule0,
        dataNetworkUtilKoinModule0,
        dataPaymentsKoinModule0,
        dataSampleFeatureKoinModule0,
        dataSearchKoinModule0,
        dataVideoStreamingKoinModule0,
        domainAccountDetailsKoinModule0,
        domainAccountDetailsKoinModule1,
        domainAccountPreferencesKoinModule0,
        domainAccountStatsKoinModule0,
        domainAcquisitionOfferKoinModule0,
        domainAkamaiKoinModule0,
        domainAnalyticsKoinModule0,
        domainAppEventsKoinModule0,
        domainAuthenticationKoinModule0,
        domainAuthenticationKoinModule1,
        domainBetCounterKoinModule0,
        domainBetslipAnalyticsKoinModule0,
        domainBetslipDatasourceKoinModule0,
        domainBetslipKoinModule0,
        domainBetslipKoinModule1,
        domainBetslipOffersKoinModule0,
        domainBetslipParlayKoinModule0,
        domainBetslipTeaserKoinModule0,
        domainBiometricsKoinModule0,
        domainBonusRewardsKoinModule0,
        domainBootstrapKoinModule0,
        domainCardsKoinModule0,
        domainCardsKoinModule1,
        domainCashOutKoinModule0,
        domainCashierKoinModule0,
        domainCasinoCommonKoinModule0,
        domainCasinoCommonKoinModule1,
        domainCasinoF2pKoinModule0,
        domainCasinoF2pWheelspinKoinModule0,
        domainCasinoFancashMultiplierEarnRateKoinModule0,
        domainCasinoGameHistoryKoinModule0,
        domainCasinoGameJackpotKoinModule0,
        domainCasinoGameRuntimeKoinModule0,
        domainCasinoGamesKoinModule0,
        domainCasinoLobbyKoinModule0,
        domainCasinoRecentGamesKoinModule0,
        domainChooseYourOwnOfferKoinModule0,
        domainCommonFlagsKoinModule0,
        domainCommonFlagsKoinModule1,
        domainCommonMarketsKoinModule0,
        domainCommonModelsKoinModule0,
        domainDebugMenuKoinModule0,
        domainDeeplinkKoinModule0,
        domainDiscoverKoinModule0,
        domainDiscoverKoinModule1,
        domainEducatorPromptKoinModule0,
        domainEventDetailKoinModule0,
        domainEventPreviewKoinModule0,
        domainFanCashEmailVerificationKoinModule0,
        domainFanCashKoinModule0,
        domainFeatureConfigKoinModule0,
        domainFeatureFlagsKoinModule0,
        domainGooglePlacesKoinModule0,
        domainInAppRatingKoinModule0,
        domainInstantBlackjackKoinModule0,
        domainKeepAliveKoinModule0,
        domainKycKoinModule0,
        domainLaunchGateKoinModule0,
        domainLeagueScoreboardConfigsKoinModule0,
        domainLimitsKoinModule0,
        domainLimitsKoinModule1,
        domainLocationKoinModule0,
        domainMarketStoreKoinModule0,
        domainMarketStoreKoinModule1,
        domainMfaEnrollmentKoinModule0,
        domainMyBetsKoinModule0,
        domainMyReferralsKoinModule0,
        domainNotificationServiceKoinModule0,
        domainNotificationsKoinModule0,
        domainOddsKoinModule0,
        domainOffersKoinModule0,
        domainOveraskKoinModule0,
        domainPhoneNumberKoinModule0,
        domainPointsbetMigrationKoinModule0,
        domainPostRegistrationPromptsKoinModule0,
        domainPromotionsKoinModule0,
        domainPromotionsKoinModule1,
        domainReferAFriendKoinModule0,
        domainResponsibleGamingKoinModule0,
        domainSampleFeatureKoinModule0,
        domainSessionTimeKoinModule0,
        domainShareableBetslipKoinModule0,
        domainSportsbookDataSocketsKoinModule0,
        domainSportsbookSearchKoinModule0,
        domainSportsbookSearchKoinModule1,
        domainSportsbookStreamingSocketsKoinModule0,
        domainStateConfigKoinModule0,
        domainStateInterstitialKoinModule0,
        domainStatsKoinModule0,
        domainSupportKoinModule0,
        domainTaxDocumentsKoinModule0,
        domainTransactionsKoinModule0,
        domainTransactionsKoinModule1,
        domainW9CollectionKoinModule0,
        domainW9CollectionKoinModule1,
        domainWagerKoinModule0,
        domainWalletBalanceKoinModule0,
        domainWalletKoinModule0,
        domainWalletKoinModule1,
        domainXSellPromotionKoinModule0,
        domainZxcvbnKoinModule0,
        featureAccountDetailsKoinModule0,
        featureAccountPreferencesKoinModule,
        featureAccountStatsKoinModule0,
        featureAcquisitionOfferKoinModule0,
        featureAnalyticsKoinModule0,
        featureAppEventsKoinModule0,
        featureAuthenticationKoinModule0,
        featureAuthenticationKoinModule1,
        featureBetslipBlitzKoinModule0,
        featureBetslipCoreKoinModule0,
        featureBetslipDatasourceKoinModule0,
        featureBetslipKoinModule0,
        featureBetslipKoinModule1,
        featureBetslipParlayKoinModule0,
        featureBetslipV2KoinModule0,
        featureBonusRewardsKoinModule0,
        featureBonusRewardsKoinModule1,
        featureBootstrapKoinModule0,
        featureBottomNavSheetsKoinModule0,
        featureCardsKoinModule0,
        featureCashierKoinModule0,
        featureCasinoAnalyticsKoinModule0,
        featureCasinoDebugMenuKoinModule0,
        featureCasinoF2pWheelspinKoinModule0,
        featureCasinoGameHistoryKoinModule0,
        featureCasinoGameHistoryKoinModule1,
        featureCasinoGameInfoKoinModule0,
        featureCasinoGameJackpotKoinModule0,
        featureCasinoGameJackpotKoinModule1,
        featureCasinoGameRuntimeKoinModule0,
        featureCasinoLobbyKoinModule0,
        featureChooseYourOwnOfferKoinModule0,
        featureChooseYourOwnOfferKoinModule1,
        featureCommonCardsKoinModule0,
        featureCommonCasinoUiKoinModule0,
        featureCommonCasinoUiKoinModule1,
        featureCommonMarketUiKoinModule0,
        featureCommonPromotionUiKoinModule0,
        featureCommonPromotionUiKoinModule1,
        featureCommonUiComponentKoinModule,
        featureCommonUiKoinModule,
        featureDebugMenuKoinModule0,
        featureDeeplinkKoinModule0,
        featureEducatorPromptKoinModule0,
        featureEventDetailKoinModule0,
        featureFanCashConvertKoinModule0,
        featureFanCashEmailVerificationKoinModule0,
        featureFanCashKoinModule0,
        featureFanCashMarketplaceKoinModule0,
        featureFeatureFlagsKoinModule0,
        featureIdUploadKoinModule0,
        featureImpressionsKoinModule0,
        featureInAppRatingKoinModule0,
        featureInAppRatingKoinModule1,
        featureInstantBlackjackKoinModule0,
        featureKycKoinModule0,
        featureKycKoinModule1,
        featureLaunchGateKoinModule0,
        featureLifecycleKoinModule0,
        featureLimitsKoinModule0,
        featureLimitsKoinModule1,
        featureLocationKoinModule0,
        featureLocationKoinModule1,
        featureMfaEnrollmentKoinModule0,
        featureMfaEnrollmentKoinModule1,
        featureMyBetsKoinModule0,
        featureMyReferralsKoinModule0,
        featureMyReferralsKoinModule1,
        featureNotificationServiceKoinModule0,
        featureNotificationsKoinModule0,
        featureOffersKoinModule0,
        featureOffersKoinModule1,
        featureOnboardingKoinModule0,
        featurePointsbetMigrationKoinModule0,
        featurePointsbetMigrationKoinModule1,
        featurePostRegistrationPromptsKoinModule0,
        featurePostRegistrationPromptsKoinModule1,
        featurePromoDetailKoinModule0,
        featurePromoFeedKoinModule0,
        featureResponsibleGamingKoinModule0,
        featureSampleFeatureKoinModule0,
        featureSessionTimeKoinModule0,
        featureShareableBetslipKoinModule0,
        featureShareableBetslipKoinModule1,
        featureStateConfigKoinModule0,
        featureStateInterstitialKoinModule0,
        featureStateInterstitialKoinModule1,
        featureSupportKoinModule0,
        featureTaxDocumentsKoinModule0,
        featureTaxDocumentsKoinModule1,
        featureTemplateSandboxKoinModule0,
        featureToolbarKoinModule0,
        featureTransactionHistoryKoinModule0,
        featureTransactionsKoinModule0,
        featureW9CollectionKoinModule0,
        featureW9CollectionKoinModule1,
        featureWalletBalanceKoinModule0,
        featureWalletKoinModule0,
        featureWalletKoinModule1,
        featureXSellPromotionKoinModule0,
        featureXSellPromotionKoinModule1,
        integrationLaunchDarklyKoinModule0,
        integrationMivorioCommonKoinModule0,
        jsFeatureCasinoLobbyModule,
        sharedModule(),
        socketEngineKoinModule0,
    )
}
