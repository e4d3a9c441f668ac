package com.welbezo.sportsbook.android

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.camera.core.registerAuthDefinitions
import com.welbezo.domain.betslipv2.usecase.BetslipUseCase
import com.welbezo.domain.betslipv2.usecase.BetslipUseCaseContract
import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.onboarding.data.PermissionStatusReader
import com.welbezo.sportsbook.android.onboarding.data.appPermissionsPref
import com.welbezo.sportsbook.android.onboarding.viewmodel.PermissionViewModel
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import com.welbezo.shared.authentication.AuthenticationService
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.analytics.ExtremePushAnalytics
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.auth.UserEmail
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSoundPlayer
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.kyc.domain.idcomply.model.ConfigurationModel
import com.welbezo.shared.kyc.domain.idcomply.model.CountryModel
import com.welbezo.shared.kyc.domain.idcomply.model.DocumentModel
import com.welbezo.shared.kyc.domain.idcomply.model.KMUserDataHolder
import com.welbezo.shared.kyc.domain.idcomply.model.TokenModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.sportsbook.android.analytics.DeepLinkAnalytics
import com.welbezo.sportsbook.android.auth.AccountStateHolder
import com.welbezo.sportsbook.android.bootstrap.BootstrapViewModel
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.response.Login
import com.appsflyer.AppsFlyerLib
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// An interactor view model that needs nothing done when it is created.
private val noOnInit: suspend (Any?) -> Unit = { }

/**
 * The app's own Koin definitions: its singletons and view models, each built the way
 * DefinitionDispatcher, KoinViewModelFactory and ViewModelFactoryDispatcher build it. Each
 * interactor view model is registered under its interactor's type, the qualifier screens look it
 * up by. Definitions join as their classes come into the build.
 */
val appModule = module {
    // App-wide singletons
    single<AcquisitionOfferCodeUtils> { AcquisitionOfferCodeUtils(dataStore = get()) }
    single<PreferencesStore> { PreferencesStore(context = androidContext()) }
    // The app's default preferences, which the settings that EnvironmentConfig and the promotion client read wrap.
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidContext()) }
    single<EnvironmentConfig> { createEnvironmentConfig(this) }
    single<WheelSpinSoundPlayer> { WheelSpinSoundPlayer(context = androidContext()) }
    single<DeviceInfo> { DeviceInfo(context = get()) }
    // The betslip's place-bet handler asks for the use case that the betslip v2 domain module registers as its contract.
    single<BetslipUseCase> { get<BetslipUseCaseContract>() }
    // An analytics destination: the analytics handler collects every CoreAnalyticsDelegate.
    single<ExtremePushAnalytics> { ExtremePushAnalytics() } bind CoreAnalyticsDelegate::class
    // Looked up by its class by the screens that track events to Amplitude.
    single<AmplitudeAnalyticsDelegate> { AmplitudeAnalyticsDelegate(application = androidApplication(), authenticationService = get()) }
    single<AppsFlyerDeepLinkManager> { AppsFlyerDeepLinkManager(context = androidContext(), authenticationService = AuthenticationService.get(), appsFlyerLib = AppsFlyerLib.getInstance()) }
    // Looked up as DebugNavigationTarget by the bootstrap screen and as NavigationTarget by the bottom nav.
    single<DebugNavigationTarget> { DebugNavigationTarget() } bind NavigationTarget::class
    // Deep links: the manager the bottom nav, the auth navigator and the bootstrap screen share, and its analytics.
    single { DeeplinkManager() }
    single { DeepLinkAnalytics() }
    // The support chat's launcher (SupportLauncher, a chat notification's tap), as DefinitionDispatcher's case 8 builds it.
    single { com.welbezo.sportsbook.android.support.SupportChatManager(authenticationService = get(), appEventsService = get()) }
    // The account state the session keep-alive, the promotions and the account screens read.
    single { AccountStateHolder() }
    // The web views' cookie store and the remover the bottom nav clears it with on logout, as SwitchLambda's cases 7 and 8 build them.
    single { com.welbezo.sportsbook.android.betslip.ui.SwitchLambda(7)(this, it) as android.webkit.CookieManager }
    single { com.welbezo.sportsbook.android.betslip.ui.SwitchLambda(8)(this, it) as com.welbezo.sportsbook.android.composeable.web.CookieRemover }
    // The ID-verification flow's shared state; its steps fill the fields in place.
    single<IdComplyState> { IdComplyState(configuration = ConfigurationModel(), tokenModel = TokenModel(), selectedCountry = CountryModel(), selectedDocument = DocumentModel(), userDataHolder = KMUserDataHolder()) }
    // Stored preferences, each looked up under its value's type; one instance each, so stateFlow sees every write.
    single(named<Login>(), definition = PreferenceStoreFactory(Login.serializer(), 0))
    single(named<UserEmail>(), definition = PreferenceStoreFactory(UserEmail.serializer(), 2))
    // The biometrics cipher and state holder that the bottom nav, the account and security screens inject.
    registerAuthDefinitions()

    // Activity view models, looked up by their class
    viewModel { BootstrapViewModel() }
    // The launcher's: it records the location permission's status in the app's "permissions" preferences.
    viewModel { PermissionViewModel(PermissionStatusReader(androidContext().appPermissionsPref)) }
    viewModel { UserLimitsViewModel() }
    viewModel { KycViewModel() }
    viewModel { PromotionViewModel() }
    viewModel { SignUpBonusViewModel() }
    single { com.welbezo.sportsbook.shared.repository.PresentedOfferRepository() }
    // The sign-up bonus's promotion details (PromotionDetailsCollector gets it through LocalSettingsModel's inject()).
    single { com.welbezo.sportsbook.shared.repository.PromotionRepository() }
    viewModel { FanCashTransactionsViewModel() }
    viewModel { WalletViewModel() }
    viewModel { NotificationSettingsViewModel() }
    viewModel { LightningBetsViewModel() }

    // View models built as KoinViewModelFactory builds them, one for each interactor; screens look each up as a SingleViewModel under the interactor's type.
    viewModel<SingleViewModel<*>>(named<SessionTimeInteractor>()) { InteractorViewModel(get<SessionTimeInteractor>(parameters = ParametersSupplierOne(it, 1)), unitSuspendActionLambda) }
    viewModel<SingleViewModel<*>>(named<FanCashInteractor>()) { InteractorViewModel(get<FanCashInteractor>(parameters = ParametersSupplierOne(it, 5)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<FanCashMarketplaceFeedInteractor>()) { InteractorViewModel(get<FanCashMarketplaceFeedInteractor>(parameters = ParametersSupplierOne(it, 2)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<PermissionPromptInteractor>()) { InteractorViewModel(get<PermissionPromptInteractor>(parameters = ParametersSupplierFour(it, 27)), DiscardResultLambdaThree()) }
    viewModel<SingleViewModel<*>>(named<WireTransferInteractor>()) { InteractorViewModel(get<WireTransferInteractor>(parameters = ParametersSupplierOne(it, 14)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<CancelTransactionStatusInteractor>()) { InteractorViewModel(get<CancelTransactionStatusInteractor>(parameters = ParametersSupplierFour(it, 15)), ThrowOnFailureLambdaC()) }
    viewModel<SingleViewModel<*>>(named<LimitsInteractor>()) { InteractorViewModel(get<LimitsInteractor>(parameters = ParametersSupplierFour(it, 11)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<SetLimitsInteractor>()) { InteractorViewModel(get<SetLimitsInteractor>(), noOnInit) }
    viewModel<SingleViewModel<*>>(named<EditLimitsInteractor>()) { InteractorViewModel(get<EditLimitsInteractor>(), noOnInit) }
    viewModel<SingleViewModel<*>>(named<WhatIsBonusBetsInteractor>()) { InteractorViewModel(get<WhatIsBonusBetsInteractor>(parameters = ParametersSupplierFour(it, 24)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<FanCashActivityInteractor>()) { InteractorViewModel(get<FanCashActivityInteractor>(parameters = ParametersSupplierFour(it, 28)), DiscardResultLambdaFive()) }
    viewModel<SingleViewModel<*>>(named<ResponsibleGamingGateInteractor>()) { InteractorViewModel(get<ResponsibleGamingGateInteractor>(parameters = ParametersSupplierOne(it, 10)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<GeoLocationErrorV2Interactor>()) { InteractorViewModel(get<GeoLocationErrorV2Interactor>(parameters = ParametersSupplierOne(it, 3)), ThrowOnFailureLambdaD()) }
    viewModel<SingleViewModel<*>>(named<ChooseYourOwnOfferInteractor>()) { InteractorViewModel(get<ChooseYourOwnOfferInteractor>(parameters = ParametersSupplierTwo(it, 29)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<WithdrawalInteractor>()) { InteractorViewModel(get<WithdrawalInteractor>(parameters = ParametersSupplierFour(it, 8)), noOnInit) }
    // The withdrawal's status screen (the withdrawal's payload as parameter), as ViewModelDefinition's selector 9 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor>()) { InteractorViewModel(get<com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor>(parameters = ParametersSupplierFour(it, 9)), noOnInit) }
    // The refund sheet (the refund's arguments as parameter), as ViewModelDefinition's last selector builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.wallet.refunds.RefundsInteractor>()) { InteractorViewModel(get<com.welbezo.shared.wallet.refunds.RefundsInteractor>(parameters = ParametersSupplierFour(it, 29)), DiscardResultLambdaSeven()) }
    // The cash at retail page (its transaction type as parameter), as ViewModelDefinition's selector 6 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor>()) { InteractorViewModel(get<com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor>(parameters = ParametersSupplierFour(it, 6)), noOnInit) }
    // The quick deposit sheet (its deposit initiation as parameter), as ViewModelFactoryDispatcher's selector 7 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor>()) { InteractorViewModel(get<com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor>(parameters = ParametersSupplierTwo(it, 8)), NoOpSuspendStubJ()) }
    viewModel<SingleViewModel<*>>(named<DepositMethodSelectionInteractor>()) { InteractorViewModel(get<DepositMethodSelectionInteractor>(parameters = ParametersSupplierFour(it, 19)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<DepositAmountInteractor>()) { InteractorViewModel(get<DepositAmountInteractor>(parameters = ParametersSupplierFour(it, 23)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<SecurityInteractor>()) { InteractorViewModel(get<SecurityInteractor>(parameters = ParametersSupplierOne(it, 18)), DiscardResultLambdaEight()) }
    viewModel<SingleViewModel<*>>(named<FanCashEmailVerificationInteractor>()) { InteractorViewModel(get<FanCashEmailVerificationInteractor>(parameters = ParametersSupplierOne(it, 29)), NoOpSuspendStubM()) }
    viewModel<SingleViewModel<*>>(named<GeoLocationErrorInteractor>()) { InteractorViewModel(get<GeoLocationErrorInteractor>(parameters = ParametersSupplierOne(it, 2)), ThrowOnFailureLambdaB()) }
    viewModel<SingleViewModel<*>>(named<W9CollectionInteractor>()) { InteractorViewModel(get<W9CollectionInteractor>(parameters = ParametersSupplierTwo(it, 0)), DiscardResultLambdaNine()) }
    viewModel<SingleViewModel<*>>(named<SportsbookSettlementInteractor>()) { InteractorViewModel(get<SportsbookSettlementInteractor>(parameters = ParametersSupplierTwo(it, 2)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<TransactionHistoryFilterInteractor>()) { InteractorViewModel(get<TransactionHistoryFilterInteractor>(parameters = ParametersSupplierTwo(it, 19)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<FanCashMarketplaceDetailsInteractor>()) { InteractorViewModel(get<FanCashMarketplaceDetailsInteractor>(parameters = ParametersSupplierOne(it, 0)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<DuplicateAccountScreenInteractor>()) { InteractorViewModel(get<DuplicateAccountScreenInteractor>(parameters = ParametersSupplierOne(it, 3)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<RestrictWithdrawalCancellationInteractor>()) { InteractorViewModel(get<RestrictWithdrawalCancellationInteractor>(parameters = ParametersSupplierFour(it, 21)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<AccountDetailsV2Interactor>()) { InteractorViewModel(get<AccountDetailsV2Interactor>(parameters = ParametersSupplierFour(it, 26)), DiscardResultLambdaOne()) }
    // MFA enrollment (the security page's toggle), as ComposeLambdaDispatcher's case 8 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor>()) { InteractorViewModel(get<com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor>(parameters = ParametersSupplierOne(it, 8)), noOnInit) }
    // The feature flag gate, its only user, looks it up as an InteractorViewModel.
    viewModel<InteractorViewModel>(named<FeatureFlagsInteractor>()) { InteractorViewModel(get<FeatureFlagsInteractor>(parameters = ParametersSupplierOne(it, 11)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<LimitsTimeoutInteractor>()) { InteractorViewModel(get<LimitsTimeoutInteractor>(parameters = ParametersSupplierOne(it, 8)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor>()) { InteractorViewModel(get<com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor>(), noOnInit) }
    viewModel<SingleViewModel<*>>(named<TimeoutInteractor>()) { InteractorViewModel(get<TimeoutInteractor>(parameters = ParametersSupplierTwo(it, 23)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<BigWinBetInteractor>()) { InteractorViewModel(get<BigWinBetInteractor>(parameters = ParametersSupplierTwo(it, 6)), NoOpSuspendStubF()) }
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.xsellpromotion.XSellPromotionInteractor>()) { InteractorViewModel(get<com.welbezo.shared.xsellpromotion.XSellPromotionInteractor>(parameters = ParametersSupplierOne(it, 27)), NoOpSuspendStubI()) }
    viewModel<SingleViewModel<*>>(named<LimitHistoryInteractor>()) { InteractorViewModel(get<LimitHistoryInteractor>(parameters = ParametersSupplierFour(it, 1)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<KYCInteractor>()) { InteractorViewModel(get<KYCInteractor>(), noOnInit) }
    viewModel<SingleViewModel<*>>(named<KYCUnifiedInteractor>()) { InteractorViewModel(get<KYCUnifiedInteractor>(), noOnInit) }
    viewModel<SingleViewModel<*>>(named<KYCReviewInteractor>()) { InteractorViewModel(get<KYCReviewInteractor>(), noOnInit) }
    // The post-registration prompts (the prompt listener, its container, the terms prompt), as ViewModelDefinition's selectors 2, 3 and 27 build them.
    viewModel<SingleViewModel<*>>(named<GlobalPromptListenerService>()) { InteractorViewModel(get<GlobalPromptListenerService>(parameters = ParametersSupplierFour(it, 3)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<GlobalPromptContainerInteractor>()) { InteractorViewModel(get<GlobalPromptContainerInteractor>(parameters = ParametersSupplierFour(it, 4)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<TermsAndConditionsInteractor>()) { InteractorViewModel(get<TermsAndConditionsInteractor>(parameters = ParametersSupplierFour(it, 22)), noOnInit) }
    // The PointsBet migration summary prompt (PromptHost), as ViewModelDefinition's selector 7 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.pbmigration.PointsBetMigrationInteractor>()) { InteractorViewModel(get<com.welbezo.shared.pbmigration.PointsBetMigrationInteractor>(parameters = ParametersSupplierFour(it, 7)), unitSuspendActionLambda) }
    // The PointsBet welcome (first-time UX) prompt (PromptHost), as ViewModelDefinition's selector 11 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor>()) { InteractorViewModel(get<com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor>(parameters = ParametersSupplierFour(it, 12)), unitSuspendActionLambda) }
    viewModel<SingleViewModel<*>>(named<ForgotPasswordInteractor>()) { InteractorViewModel(get<ForgotPasswordInteractor>(parameters = ParametersSupplierOne(it, 15)), DiscardResultLambdaTwo()) }
    viewModel<SingleViewModel<*>>(named<LaunchGateInteractor>()) { InteractorViewModel(get<LaunchGateInteractor>(parameters = ParametersSupplierOne(it, 24)), NoOpSuspendStubC()) }
    viewModel<SingleViewModel<*>>(named<FanCashConvertV2Interactor>()) { InteractorViewModel(get<FanCashConvertV2Interactor>(parameters = ParametersSupplierTwo(it, 26)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<PreRegistrationSplashPromptInteractor>()) { InteractorViewModel(get<PreRegistrationSplashPromptInteractor>(parameters = ParametersSupplierOne(it, 25)), NoOpSuspendStubE()) }
    // The timeout acknowledgement prompt and the location sync lockout prompt, as ViewModelDefinition's selectors 12 and 13 build them.
    viewModel<SingleViewModel<*>>(named<TimeoutAcknowledgementInteractor>()) { InteractorViewModel(get<TimeoutAcknowledgementInteractor>(parameters = ParametersSupplierFour(it, 13)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<LocationSyncLockInteractor>()) { InteractorViewModel(get<LocationSyncLockInteractor>(parameters = ParametersSupplierFour(it, 14)), ThrowOnFailureLambdaA()) }
    // The instant blackjack sheet the bottom nav scaffold hosts, as ViewModelDefinition's selector 17 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.instantblackjack.InstantBlackjackInteractor>()) { InteractorViewModel(get<com.welbezo.shared.instantblackjack.InstantBlackjackInteractor>(parameters = ParametersSupplierFour(it, 17)), noOnInit) }
    // Its settings under Betting & odds, as ViewModelDefinition's selector 18 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor>()) { InteractorViewModel(get<com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor>(parameters = ParametersSupplierFour(it, 18)), noOnInit) }
    // The bottom nav's notification banner resolves the banner service through its view model.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.notificationservice.NotificationBannerService>()) { InteractorViewModel(get<com.welbezo.shared.notificationservice.NotificationBannerService>(parameters = ParametersSupplierOne(it, 13)), noOnInit) }
    // The casino lobby (the Casino tab), as KoinViewModelFactory's key 19 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.casino.CasinoLobbyInteractor>()) { InteractorViewModel(get<com.welbezo.shared.casino.CasinoLobbyInteractor>(parameters = ParametersSupplierOne(it, 19)), DiscardResultLambdaTen()) }
    // The wheel spin (a native casino game's route: Use<WheelSpinInteractor>, koinViewModel<WheelSpinViewModel>()), as
    // KoinViewModelFactory's key 22 and DefinitionDispatcher's selectors 25 and 13 build them.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor>()) { InteractorViewModel(get<com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor>(parameters = ParametersSupplierOne(it, 23)), NoOpSuspendStubA()) }
    viewModel { com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel(vibratorComponent = get(), soundPlayer = get()) }
    single { com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.VibratorComponent(vibrator = androidContext().getSystemService(android.os.Vibrator::class.java)!!) }
    // The promotions list (the promos route's Use<PromoFeedInteractor>), as KoinViewModelFactory's key 14 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.promofeed.PromoFeedInteractor>()) { InteractorViewModel(get<com.welbezo.shared.promofeed.PromoFeedInteractor>(parameters = ParametersSupplierOne(it, 9)), noOnInit) }
    // A promotion's details (the promo details route's interactor), as KoinViewModelFactory's key 25 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.promodetail.PromoDetailInteractor>()) { InteractorViewModel(get<com.welbezo.shared.promodetail.PromoDetailInteractor>(parameters = ParametersSupplierOne(it, 20)), noOnInit) }
    // The casino game route's koinInject<Json>() (its web game's messages): no module of the tree defines one; the library's default.
    single<kotlinx.serialization.json.Json> { kotlinx.serialization.json.Json }

    // View models built as ViewModelFactoryDispatcher builds them, one for each interactor; each is looked up by the interactor's type.
    viewModel<SingleViewModel<*>>(named<WhatIsFanCashInteractor>()) { InteractorViewModel(get<WhatIsFanCashInteractor>(parameters = ParametersSupplierTwo(it, 3)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.myreferrals.MyReferralsInteractor>()) { InteractorViewModel(get<com.welbezo.shared.myreferrals.MyReferralsInteractor>(parameters = ParametersSupplierOne(it, 0)), noOnInit) }
    // The referrals history page's view model, as ViewModelDefinition's selector 15 builds it.
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor>()) { InteractorViewModel(get<com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor>(parameters = ParametersSupplierFour(it, 16)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<FanCashConvertV2ConfirmationInteractor>()) { InteractorViewModel(get<FanCashConvertV2ConfirmationInteractor>(parameters = ParametersSupplierTwo(it, 24)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<FanCashConvertV2ResultInteractor>()) { InteractorViewModel(get<FanCashConvertV2ResultInteractor>(parameters = ParametersSupplierTwo(it, 25)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<WelcomeScreenInteractor>()) { InteractorViewModel(get<WelcomeScreenInteractor>(parameters = ParametersSupplierTwo(it, 12)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<LoginScreenInteractor>()) { InteractorViewModel(get<LoginScreenInteractor>(parameters = ParametersSupplierTwo(it, 13)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<RegistrationScreenInteractor>()) { InteractorViewModel(get<RegistrationScreenInteractor>(parameters = ParametersSupplierTwo(it, 14)), noOnInit) }
    viewModel<SingleViewModel<*>>(named<AkamaiService>()) { InteractorViewModel(get<AkamaiService>(parameters = ParametersSupplierTwo(it, 7)), NoOpSuspendStubH()) }
    viewModel<SingleViewModel<*>>(named<ShareableBetslipInteractor>()) { InteractorViewModel(get<ShareableBetslipInteractor>(parameters = ParametersSupplierTwo(it, 10)), SuspendDiscardOne) }
    viewModel<SingleViewModel<*>>(named<IdUploadInteractor>()) { InteractorViewModel(get<IdUploadInteractor>(parameters = ParametersSupplierTwo(it, 11)), SuspendDiscardThree) }
    viewModel<SingleViewModel<*>>(named<CustomerSupportService>()) { InteractorViewModel(get<CustomerSupportService>(parameters = ParametersSupplierTwo(it, 16)), ::NoOpSuspendActionEpsilon) }
    viewModel<SingleViewModel<*>>(named<LimitsV2Interactor>()) { InteractorViewModel(get<LimitsV2Interactor>(parameters = ParametersSupplierTwo(it, 20)), UnitSuspendTaskOne()) }
    viewModel<SingleViewModel<*>>(named<DefaultTaxDocumentsInteractor>()) { InteractorViewModel(get<DefaultTaxDocumentsInteractor>(parameters = ParametersSupplierTwo(it, 28)), unitSuspendActionDelta) }
    viewModel<SingleViewModel<*>>(named<com.welbezo.shared.limits.LimitBannerInteractor>()) { InteractorViewModel(get<com.welbezo.shared.limits.LimitBannerInteractor>(parameters = ParametersSupplierTwo(it, 27)), noOnInit) }
}
