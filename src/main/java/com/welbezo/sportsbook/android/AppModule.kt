package com.welbezo.sportsbook.android

import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.shared.authentication.OutOfCountryInteractor
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.cashier.CashierInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casinodebugmenu.CasinoDebugMenuInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitPromptInteractor
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.LimitBannerInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.notifications.NotificationsInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.shared.promofeed.PromoFeedInteractor
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor
import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import com.welbezo.shared.viewmodels.CardsComponentViewModel
import com.welbezo.shared.viewmodels.EventScreenCardViewModel
import com.welbezo.shared.viewmodels.LeagueScreenCardViewModel
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.BigWinService
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.walletbalance.WalletBalanceInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionService
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import com.welbezo.sportsbook.android.auth.AccountStateHolder
import com.welbezo.sportsbook.android.auth.BiometricStateHolder
import com.welbezo.sportsbook.android.auth.UserEmail
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.VibratorComponent
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinSoundPlayer
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinViewModel
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.debug.DebugNavigationTarget
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdComplyState
import com.welbezo.sportsbook.android.kyc.viewmodel.KycViewModel
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingsViewModel
import com.welbezo.sportsbook.android.support.SupportChatManager
import com.welbezo.sportsbook.android.utils.data.store.PreferencesStore
import com.welbezo.sportsbook.android.viewmodels.BonusBetFlowViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.android.wallet.viewmodel.WalletViewModel
import com.welbezo.sportsbook.shared.config.EnvironmentConfig
import com.welbezo.sportsbook.shared.models.AccountModelProvider
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.serialization.json.Json
import org.koin.core.definition.Definition
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// An interactor view model that needs nothing done when it is created.
private val noOnInit: suspend (Any?) -> Unit = { }

/**
 * The app's own Koin definitions: its singletons, preference properties and view models. Each
 * interactor view model is registered under its interactor's type, the qualifier screens look it
 * up by.
 */
@Suppress("UNCHECKED_CAST")
val appModule = module {
    // App-wide singletons
    single<EnvironmentConfig>(definition = DefinitionDispatcher(0) as Definition<EnvironmentConfig>)
    single<Json>(definition = DefinitionDispatcher(1) as Definition<Json>)
    single<AcquisitionOfferCodeUtils>(definition = DefinitionDispatcher(2) as Definition<AcquisitionOfferCodeUtils>)
    single<AccountModelProvider>(definition = DefinitionDispatcher(4) as Definition<AccountModelProvider>)
    single<AccountStateHolder>(definition = DefinitionDispatcher(5) as Definition<AccountStateHolder>)
    single<DeeplinkManager>(definition = DefinitionDispatcher(6) as Definition<DeeplinkManager>)
    single<AppsFlyerDeepLinkManager>(definition = DefinitionDispatcher(7) as Definition<AppsFlyerDeepLinkManager>)
    single<SupportChatManager>(definition = DefinitionDispatcher(8) as Definition<SupportChatManager>)
    single<PreferencesStore>(definition = DefinitionDispatcher(10) as Definition<PreferencesStore>)
    single<IdComplyState>(definition = DefinitionDispatcher(11) as Definition<IdComplyState>)
    single<DebugNavigationTarget>(definition = DefinitionDispatcher(12) as Definition<DebugNavigationTarget>)
    single<VibratorComponent>(definition = DefinitionDispatcher(13) as Definition<VibratorComponent>)
    single<WheelSpinSoundPlayer>(definition = DefinitionDispatcher(14) as Definition<WheelSpinSoundPlayer>)
    single<DeviceInfo>(definition = DefinitionDispatcher(27) as Definition<DeviceInfo>)
    single<BiometricStateHolder>(definition = DefinitionDispatcher(28) as Definition<BiometricStateHolder>)
    single<BiometricsCipher>(definition = DefinitionDispatcher(29) as Definition<BiometricsCipher>)

    // Preference-backed properties, each under the type it stores
    single(named<Login>()) { PreferenceStoreFactory(Login.serializer(), 0).invoke(this, it) }
    single(named<UserEmail>()) { PreferenceStoreFactory(UserEmail.serializer(), 2).invoke(this, it) }

    // The app's own view models
    viewModel<OptInBonusViewModel>(definition = DefinitionDispatcher(3) as Definition<OptInBonusViewModel>)
    viewModel<FanCashTransactionsViewModel>(definition = DefinitionDispatcher(9) as Definition<FanCashTransactionsViewModel>)
    viewModel<KycViewModel>(definition = DefinitionDispatcher(15) as Definition<KycViewModel>)
    viewModel<PromotionViewModel>(definition = DefinitionDispatcher(16) as Definition<PromotionViewModel>)
    viewModel<WalletViewModel>(definition = DefinitionDispatcher(17) as Definition<WalletViewModel>)
    viewModel<CardsComponentViewModel>(definition = DefinitionDispatcher(18) as Definition<CardsComponentViewModel>)
    viewModel<EventScreenCardViewModel>(definition = DefinitionDispatcher(19) as Definition<EventScreenCardViewModel>)
    viewModel<BonusBetFlowViewModel>(definition = DefinitionDispatcher(20) as Definition<BonusBetFlowViewModel>)
    viewModel<LeagueScreenCardViewModel>(definition = DefinitionDispatcher(21) as Definition<LeagueScreenCardViewModel>)
    viewModel<ConvertFanCashViewModel>(definition = DefinitionDispatcher(22) as Definition<ConvertFanCashViewModel>)
    viewModel<NotificationSettingsViewModel>(definition = DefinitionDispatcher(23) as Definition<NotificationSettingsViewModel>)
    viewModel<CasinoGameScreenViewModel>(definition = DefinitionDispatcher(24) as Definition<CasinoGameScreenViewModel>)
    viewModel<WheelSpinViewModel>(definition = DefinitionDispatcher(25) as Definition<WheelSpinViewModel>)
    viewModel<SelfExclusionViewModel>(definition = DefinitionDispatcher(26) as Definition<SelfExclusionViewModel>)

    // View models built by ViewModelDefinition, one for each interactor; each is looked up by the interactor's type.
    viewModel(named<LimitHistoryInteractor>(), definition = ViewModelDefinition(noOnInit, 0) as Definition<InteractorViewModel>)
    viewModel(named<WalletBalanceInteractor>(), definition = ViewModelDefinition(noOnInit, 1) as Definition<InteractorViewModel>)
    viewModel(named<GlobalPromptListenerService>(), definition = ViewModelDefinition(noOnInit, 2) as Definition<InteractorViewModel>)
    viewModel(named<GlobalPromptContainerInteractor>(), definition = ViewModelDefinition(noOnInit, 3) as Definition<InteractorViewModel>)
    viewModel(named<DepositThresholdPromptInteractor>(), definition = ViewModelDefinition(noOnInit, 4) as Definition<InteractorViewModel>)
    viewModel(named<AcquisitionOfferInteractor>(), definition = ViewModelDefinition(noOnInit, 5) as Definition<InteractorViewModel>)
    viewModel(named<CashAtRetailSportsbookInteractor>(), definition = ViewModelDefinition(noOnInit, 6) as Definition<InteractorViewModel>)
    viewModel(named<PointsBetMigrationInteractor>(), definition = ViewModelDefinition(unitSuspendActionAlpha, 7) as Definition<InteractorViewModel>)
    viewModel(named<WithdrawalInteractor>(), definition = ViewModelDefinition(unitSuspendActionGamma, 8) as Definition<InteractorViewModel>)
    viewModel(named<WithdrawalStatusInteractor>(), definition = ViewModelDefinition(unitSuspendActionEpsilon, 9) as Definition<InteractorViewModel>)
    viewModel(named<OutOfCountryInteractor>(), definition = ViewModelDefinition(unitSuspendActionEta, 10) as Definition<InteractorViewModel>)
    viewModel(named<FirstTimeUXInteractor>(), definition = ViewModelDefinition(unitSuspendActionIota, 11) as Definition<InteractorViewModel>)
    viewModel(named<TimeoutAcknowledgementInteractor>(), definition = ViewModelDefinition(unitSuspendActionMu, 12) as Definition<InteractorViewModel>)
    viewModel(named<LocationSyncLockInteractor>(), definition = ViewModelDefinition(ThrowOnFailureLambdaA(), 13) as Definition<InteractorViewModel>)
    viewModel(named<CancelTransactionStatusInteractor>(), definition = ViewModelDefinition(ThrowOnFailureLambdaC(), 14) as Definition<InteractorViewModel>)
    viewModel(named<MyReferralsHistoryInteractor>(), definition = ViewModelDefinition(noOnInit, 15) as Definition<InteractorViewModel>)
    viewModel(named<LimitsInteractor>(), definition = ViewModelDefinition(unitSuspendActionKappa, 16) as Definition<InteractorViewModel>)
    viewModel(named<InstantBlackjackInteractor>(), definition = ViewModelDefinition(noOnInit, 17) as Definition<InteractorViewModel>)
    viewModel(named<InstantBlackjackSettingsInteractor>(), definition = ViewModelDefinition(noOnInit, 18) as Definition<InteractorViewModel>)
    viewModel(named<DepositMethodSelectionInteractor>(), definition = ViewModelDefinition(noOnInit, 19) as Definition<InteractorViewModel>)
    viewModel(named<RestrictDepositMethodsInteractor>(), definition = ViewModelDefinition(noOnInit, 20) as Definition<InteractorViewModel>)
    viewModel(named<RestrictWithdrawalCancellationInteractor>(), definition = ViewModelDefinition(noOnInit, 21) as Definition<InteractorViewModel>)
    viewModel(named<DepositAmountInteractor>(), definition = ViewModelDefinition(noOnInit, 22) as Definition<InteractorViewModel>)
    viewModel(named<WhatIsBonusBetsInteractor>(), definition = ViewModelDefinition(noOnInit, 23) as Definition<InteractorViewModel>)
    viewModel(named<ForgotPasswordVerificationInteractor>(), definition = ViewModelDefinition(noOnInit, 24) as Definition<InteractorViewModel>)
    viewModel(named<AccountDetailsV2Interactor>(), definition = ViewModelDefinition(DiscardResultLambdaOne(), 25) as Definition<InteractorViewModel>)
    viewModel(named<PermissionPromptInteractor>(), definition = ViewModelDefinition(DiscardResultLambdaThree(), 26) as Definition<InteractorViewModel>)
    viewModel(named<TermsAndConditionsInteractor>(), definition = ViewModelDefinition(noOnInit, 27) as Definition<InteractorViewModel>)
    viewModel(named<FanCashActivityInteractor>(), definition = ViewModelDefinition(DiscardResultLambdaFive(), 28) as Definition<InteractorViewModel>)
    viewModel(named<RefundsInteractor>(), definition = ViewModelDefinition(DiscardResultLambdaSeven(), 29) as Definition<InteractorViewModel>)

    // View models built by KoinViewModelFactory, one for each interactor; each is looked up by the interactor's type.
    viewModel(named<SessionTimeInteractor>(), definition = KoinViewModelFactory(unitSuspendActionLambda, 0) as Definition<InteractorViewModel>)
    viewModel(named<GeoLocationErrorInteractor>(), definition = KoinViewModelFactory(ThrowOnFailureLambdaB(), 1) as Definition<InteractorViewModel>)
    viewModel(named<GeoLocationErrorV2Interactor>(), definition = KoinViewModelFactory(ThrowOnFailureLambdaD(), 2) as Definition<InteractorViewModel>)
    viewModel(named<FanCashConvertV2Interactor>(), definition = KoinViewModelFactory(unitSuspendActionBeta, 3) as Definition<InteractorViewModel>)
    viewModel(named<CashierInteractor>(), definition = KoinViewModelFactory(noOnInit, 4) as Definition<InteractorViewModel>)
    viewModel(named<FanCashInteractor>(), definition = KoinViewModelFactory(noOnInit, 5) as Definition<InteractorViewModel>)
    viewModel(named<FanCashTransactionsViewInteractor>(), definition = KoinViewModelFactory(noOnInit, 6) as Definition<InteractorViewModel>)
    viewModel(named<SelfExclusionInteractor>(), definition = KoinViewModelFactory(noOnInit, 7) as Definition<InteractorViewModel>)
    viewModel(named<LimitsTimeoutInteractor>(), definition = KoinViewModelFactory(noOnInit, 8) as Definition<InteractorViewModel>)
    viewModel(named<NotificationsInteractor>(), definition = KoinViewModelFactory(noOnInit, 9) as Definition<InteractorViewModel>)
    viewModel(named<FeatureFlagsInteractor>(), definition = KoinViewModelFactory(noOnInit, 10) as Definition<InteractorViewModel>)
    viewModel(named<BetPlacedInteractor>(), definition = KoinViewModelFactory(noOnInit, 11) as Definition<InteractorViewModel>)
    viewModel(named<NotificationBannerService>(), definition = KoinViewModelFactory(noOnInit, 12) as Definition<InteractorViewModel>)
    viewModel(named<WireTransferInteractor>(), definition = KoinViewModelFactory(noOnInit, 13) as Definition<InteractorViewModel>)
    viewModel(named<PromoFeedInteractor>(), definition = KoinViewModelFactory(noOnInit, 14) as Definition<InteractorViewModel>)
    viewModel(named<ForgotPasswordInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaTwo(), 15) as Definition<InteractorViewModel>)
    viewModel(named<CasinoDebugMenuInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaFour(), 16) as Definition<InteractorViewModel>)
    viewModel(named<MFAInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaSix(), 17) as Definition<InteractorViewModel>)
    viewModel(named<SecurityInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaEight(), 18) as Definition<InteractorViewModel>)
    viewModel(named<CasinoLobbyInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaTen(), 19) as Definition<InteractorViewModel>)
    viewModel(named<CasinoGameHistoryInteractor>(), definition = KoinViewModelFactory(DiscardResultLambdaEleven(), 20) as Definition<InteractorViewModel>)
    viewModel(named<CasinoActionMenuInteractor>(), definition = KoinViewModelFactory(ThrowOnFailureAwaiter(null), 21) as Definition<InteractorViewModel>)
    viewModel(named<WheelSpinInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubA(), 22) as Definition<InteractorViewModel>)
    viewModel(named<LaunchGateInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubC(), 23) as Definition<InteractorViewModel>)
    viewModel(named<PreRegistrationSplashPromptInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubE(), 24) as Definition<InteractorViewModel>)
    viewModel(named<PromoDetailInteractor>(), definition = KoinViewModelFactory(ThrowOnFailureAction(null), 25) as Definition<InteractorViewModel>)
    viewModel(named<PostRegistrationLimitPromptInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubG(), 26) as Definition<InteractorViewModel>)
    viewModel(named<XSellPromotionInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubI(), 27) as Definition<InteractorViewModel>)
    viewModel(named<XSellPromotionService>(), definition = KoinViewModelFactory(NoOpSuspendStubK(), 28) as Definition<InteractorViewModel>)
    viewModel(named<FanCashEmailVerificationInteractor>(), definition = KoinViewModelFactory(NoOpSuspendStubM(), 29) as Definition<InteractorViewModel>)

    // View models built by ViewModelFactoryDispatcher, one for each interactor; each is looked up by the interactor's type.
    viewModel(named<W9CollectionInteractor>(), definition = ViewModelFactoryDispatcher(DiscardResultLambdaNine(), 0) as Definition<InteractorViewModel>)
    viewModel(named<CreatePasswordInteractor>(), definition = ViewModelFactoryDispatcher(::CreatePasswordSuspendAction, 1) as Definition<InteractorViewModel>)
    viewModel(named<SportsbookSettlementInteractor>(), definition = ViewModelFactoryDispatcher(ThrowOnFailureCoroutine(null), 2) as Definition<InteractorViewModel>)
    viewModel(named<WhatIsFanCashInteractor>(), definition = ViewModelFactoryDispatcher(ThrowOnFailureStep(null), 3) as Definition<InteractorViewModel>)
    viewModel(named<BigWinService>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubD(), 4) as Definition<InteractorViewModel>)
    viewModel(named<BigWinBetInteractor>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubF(), 5) as Definition<InteractorViewModel>)
    viewModel(named<AkamaiService>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubH(), 6) as Definition<InteractorViewModel>)
    viewModel(named<QuickDepositInteractor>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubJ(), 7) as Definition<InteractorViewModel>)
    viewModel(named<SharedBetslipBuilderInteractor>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubL(), 8) as Definition<InteractorViewModel>)
    viewModel(named<SetLimitsInteractor>(), definition = ViewModelFactoryDispatcher(NoOpSuspendStubB(), 9) as Definition<InteractorViewModel>)
    viewModel(named<ShareableBetslipInteractor>(), definition = ViewModelFactoryDispatcher(SuspendDiscardOne, 10) as Definition<InteractorViewModel>)
    viewModel(named<IdUploadInteractor>(), definition = ViewModelFactoryDispatcher(SuspendDiscardThree, 11) as Definition<InteractorViewModel>)
    viewModel(named<WelcomeScreenInteractor>(), definition = ViewModelFactoryDispatcher(SuspendDiscardFour, 12) as Definition<InteractorViewModel>)
    viewModel(named<LoginScreenInteractor>(), definition = ViewModelFactoryDispatcher(SuspendDiscardFive, 13) as Definition<InteractorViewModel>)
    viewModel(named<RegistrationScreenInteractor>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionAlpha, 14) as Definition<InteractorViewModel>)
    viewModel(named<CustomerSupportService>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionEpsilon, 15) as Definition<InteractorViewModel>)
    viewModel(named<TransactionHistoryInteractor>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionEta, 16) as Definition<InteractorViewModel>)
    viewModel(named<TransactionDetailsInteractor>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionIota, 17) as Definition<InteractorViewModel>)
    viewModel(named<TransactionHistoryFilterInteractor>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionMu, 18) as Definition<InteractorViewModel>)
    viewModel(named<LimitsV2Interactor>(), definition = ViewModelFactoryDispatcher(UnitSuspendTaskOne(), 19) as Definition<InteractorViewModel>)
    viewModel(named<EditLimitsInteractor>(), definition = ViewModelFactoryDispatcher(::NoOpSuspendActionGamma, 20) as Definition<InteractorViewModel>)
    viewModel(named<EditLimitsV2Interactor>(), definition = ViewModelFactoryDispatcher(UnitSuspendTaskThree(), 21) as Definition<InteractorViewModel>)
    viewModel(named<AddLimitsInteractor>(), definition = ViewModelFactoryDispatcher(noOnInit, 22) as Definition<InteractorViewModel>)
    viewModel(named<TimeoutInteractor>(), definition = ViewModelFactoryDispatcher(noOnInit, 23) as Definition<InteractorViewModel>)
    viewModel(named<FanCashConvertV2ConfirmationInteractor>(), definition = ViewModelFactoryDispatcher(noOnInit, 24) as Definition<InteractorViewModel>)
    viewModel(named<FanCashConvertV2ResultInteractor>(), definition = ViewModelFactoryDispatcher(noOnInit, 25) as Definition<InteractorViewModel>)
    viewModel(named<DefaultTaxDocumentsInteractor>(), definition = ViewModelFactoryDispatcher(unitSuspendActionDelta, 26) as Definition<InteractorViewModel>)
    viewModel(named<ChooseYourOwnOfferInteractor>(), definition = ViewModelFactoryDispatcher(unitSuspendActionZeta, 27) as Definition<InteractorViewModel>)
    viewModel(named<LimitBannerInteractor>(), definition = ViewModelFactoryDispatcher(noOnInit, 28) as Definition<InteractorViewModel>)
    viewModel(named<MyReferralsInteractor>(), definition = ViewModelFactoryDispatcher(unitSuspendActionTheta, 29) as Definition<InteractorViewModel>)
}
