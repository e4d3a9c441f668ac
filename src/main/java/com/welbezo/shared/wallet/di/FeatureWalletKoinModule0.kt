/*
 * Wires the wallet feature's deposit, quick-deposit, withdrawal, withdrawal-status, refunds,
 * wire-transfer and cash-at-retail screens into a Koin container. Each screen interactor is a
 * factory built per request from arguments the caller passes, while the action handler factories,
 * view data providers, repositories and use cases it needs are singles, so every interactor in one
 * container shares the same instances. DepositAmountViewDataRepository is the shared hub that the
 * deposit screens, quick deposit and the deposit use cases all read and write through. Koin
 * resolves each get by type when it is first needed, so the order of definitions here does not
 * matter. Every requested type, including the domain actions and config accesses that are only
 * consumed here, must be registered in some module that is loaded.
 */
package com.welbezo.shared.wallet.di

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.educatorprompt.EducatorPromptService
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.providers.LimitGroupViewDataProvider
import com.welbezo.shared.limits.providers.RemainingLimitViewDataProvider
import com.welbezo.shared.mfaenrollment.domain.actions.MfaEnrollmentDomainActions
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.CashAtRetailSportsbookTransactionType
import com.welbezo.shared.wallet.DefaultWalletClientFlagService
import com.welbezo.shared.wallet.QuickDepositsService
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountActionHandlerFactory
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionActionHandlerFactory
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.deposit.provider.DefaultDepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.provider.DefaultDepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.provider.DefaultPopularDepositMethodsProvider
import com.welbezo.shared.wallet.deposit.provider.DepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.provider.DepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.deposit.provider.PopularDepositMethodsProvider
import com.welbezo.shared.wallet.deposit.repository.DefaultDepositAmountViewDataRepository
import com.welbezo.shared.wallet.deposit.repository.DepositAmountViewDataRepository
import com.welbezo.shared.wallet.domain.actions.WalletAnalyticDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.usecase.GetWithdrawalStepsUseCase
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.shared.wallet.model.WithdrawalStatusScreenPayloadData
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookActionHandlerFactory
import com.welbezo.shared.wallet.provider.CashAtRetailSportsbookViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultCashAtRetailSportsbookViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultGetButtonStateUseCase
import com.welbezo.shared.wallet.provider.DefaultGetIconUseCase
import com.welbezo.shared.wallet.provider.DefaultGetPaysafeUrlUseCase
import com.welbezo.shared.wallet.provider.DefaultKYCErrorViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultPaperCheckReviewViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultWireTransferPageViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultWithdrawalAmountViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultWithdrawalEntryProvider
import com.welbezo.shared.wallet.provider.DefaultWithdrawalSelectionViewDataProvider
import com.welbezo.shared.wallet.provider.DefaultWithdrawalStatusScreenViewDataProvider
import com.welbezo.shared.wallet.provider.GetButtonStateUseCase
import com.welbezo.shared.wallet.provider.GetIconUseCase
import com.welbezo.shared.wallet.provider.GetPaysafeUrlUseCase
import com.welbezo.shared.wallet.provider.KYCErrorViewDataProvider
import com.welbezo.shared.wallet.provider.PaperCheckReviewViewDataProvider
import com.welbezo.shared.wallet.provider.WireTransferActionHandlerFactory
import com.welbezo.shared.wallet.provider.WireTransferPageViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalAmountViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalEntryProvider
import com.welbezo.shared.wallet.provider.WithdrawalSelectionViewDataProvider
import com.welbezo.shared.wallet.provider.WithdrawalStatusScreenViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.QuickDepositActionHandlerFactory
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.shared.wallet.quickdeposit.provider.DefaultQuickDepositSelectorViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.DefaultQuickDepositViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositSelectorViewDataProvider
import com.welbezo.shared.wallet.quickdeposit.provider.QuickDepositViewDataProvider
import com.welbezo.shared.wallet.refunds.RefundsActionsHandlerFactory
import com.welbezo.shared.wallet.refunds.RefundsArgs
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import com.welbezo.shared.wallet.refunds.RefundsService
import com.welbezo.shared.wallet.refunds.provider.DefaultRefundsScreenDataProvider
import com.welbezo.shared.wallet.refunds.provider.RefundsScreenDataProvider
import com.welbezo.shared.wallet.refunds.repository.DefaultRefundsRepository
import com.welbezo.shared.wallet.refunds.repository.RefundsRepository
import com.welbezo.shared.wallet.usecase.DefaultFinishDepositUseCase
import com.welbezo.shared.wallet.usecase.DefaultHandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.DefaultInitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.DefaultShouldOpenQuickDepositsScreenUsecase
import com.welbezo.shared.wallet.usecase.DefaultStartInternalWebViewDepositUseCase
import com.welbezo.shared.wallet.usecase.FinishDepositUseCase
import com.welbezo.shared.wallet.usecase.HandleWebViewEventUsecase
import com.welbezo.shared.wallet.usecase.InitiateBraintreeDepositUseCase
import com.welbezo.shared.wallet.usecase.ShouldOpenQuickDepositsScreenUsecase
import com.welbezo.shared.wallet.usecase.StartInternalWebViewDepositUseCase
import com.welbezo.shared.wallet.withdrawal.WithdrawalActionHandlerFactory
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.core.module.Module

// Koin definitions for the wallet feature; factories take their runtime arguments from the parameters holder.
public val featureWalletKoinModule0: Module = logbookModule("featureWallet") {
    // Each request creates a new interactor. The transaction type comes from the caller's
    // parameters, matched by type, so resolution fails if the caller passes none. The action
    // handler factory is the shared single defined further down.
    factory { params ->
        CashAtRetailSportsbookInteractor(
            params.get<CashAtRetailSportsbookTransactionType>(),
            get<CashAtRetailSportsbookActionHandlerFactory>(),
        )
    }
    // A single, so one QuickDepositsService per container holds the same repository and use case
    // as the quick-deposit and deposit-amount screens. It needs no runtime arguments.
    single {
        QuickDepositsService(
            get<DepositAmountViewDataRepository>(),
            get<ShouldOpenQuickDepositsScreenUsecase>(),
        )
    }
    // Registered under its concrete class only, because no interface type argument is given.
    // Callers must therefore request DefaultWalletClientFlagService itself. It reads both the
    // wallet config and the common flags config.
    single {
        DefaultWalletClientFlagService(
            get<DomainWalletConfigAccess>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // A fresh interactor on every request, with no runtime parameters. Its page provider and
    // handler factory are singles, so only the interactor's own fields differ between screens.
    factory {
        WireTransferInteractor(
            get<WireTransferPageViewDataProvider>(),
            get<WireTransferActionHandlerFactory>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // One handler factory serves every deposit-amount interactor. It pulls in the same webview,
    // Braintree, internal-webview and finish-deposit use cases that
    // QuickDepositActionHandlerFactory uses. FinishDepositUseCase reaches it both directly and
    // through the webview and Braintree use cases, and because it is a single all of these paths
    // get the same instance. The logbook is requested under the same "featureWallet" tag the
    // module is built with.
    single {
        DepositAmountActionHandlerFactory(
            get<WalletDomainActions>(),
            get<WalletAnalyticDomainActions>(),
            get<DepositAmountViewDataProvider>(),
            get<DepositAmountViewDataRepository>(),
            getLogbook("featureWallet"),
            get<CashierDomainActions>(),
            get<PostRegistrationPromptsDomainActions>(),
            get<HandleWebViewEventUsecase>(),
            get<InitiateBraintreeDepositUseCase>(),
            get<StartInternalWebViewDepositUseCase>(),
            get<FinishDepositUseCase>(),
            get<AcquisitionPromoActionHandlerFactory>(),
            get<NotificationServiceDomainActions>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // Built per screen. The only runtime argument is a String, matched from the parameters by
    // type, so the caller must supply one. Everything else is shared: the same repository and
    // provider singles the action handler factory also holds.
    factory { params ->
        DepositAmountInteractor(
            get<DepositAmountActionHandlerFactory>(),
            get<DepositAmountViewDataProvider>(),
            get<WalletDomainActions>(),
            getLogbook("featureWallet"),
            get<DepositAmountViewDataRepository>(),
            params.get<String>(),
        )
    }
    // This single and the method-selection interactor below both receive the shared
    // DepositAmountViewDataRepository, so state written while selecting a method is visible to the
    // amount screen and the deposit use cases.
    single {
        DepositMethodSelectionActionHandlerFactory(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<WalletAnalyticDomainActions>(),
            get<AcquisitionPromoActionHandlerFactory>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // Created per request with a DepositInitiation from the caller's parameters. Apart from the
    // wallet, auth and offers actions, it also gets the KYC error provider and
    // EducatorPromptService, which must be registered elsewhere because they are not defined here.
    factory { params ->
        DepositMethodSelectionInteractor(
            get<DepositMethodSelectionActionHandlerFactory>(),
            get<DepositMethodSelectionViewDataProvider>(),
            get<KYCErrorViewDataProvider>(),
            get<WalletDomainActions>(),
            get<WalletAnalyticDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<OffersDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            params.get<DepositInitiation>(),
            get<EducatorPromptService>(),
        )
    }
    // Bound to the interface type, so get<DepositAmountViewDataProvider>() resolves here, but a
    // request for DefaultDepositAmountViewDataProvider would not. The same rule holds for every
    // single<Interface> { Default… } entry below.
    single<DepositAmountViewDataProvider> {
        DefaultDepositAmountViewDataProvider(
            get<WalletDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<DepositAmountViewDataRepository>(),
            get<RemainingLimitViewDataProvider>(),
            get<GetPaysafeUrlUseCase>(),
            get<AuthenticationDomainActions>(),
            get<PromoCardViewDataProvider>(),
            get<DomainWalletConfigAccess>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // Depends on PopularDepositMethodsProvider, which is also a single defined just below. Koin
    // resolves it lazily, so declaring it later is fine.
    single<DepositMethodSelectionViewDataProvider> {
        DefaultDepositMethodSelectionViewDataProvider(
            get<WalletDomainActions>(),
            get<DomainAuthenticationConfigAccess>(),
            get<DepositAmountViewDataRepository>(),
            get<PromoCardViewDataProvider>(),
            get<PopularDepositMethodsProvider>(),
            get<DomainWalletConfigAccess>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // It needs only wallet actions and wallet config, and the method-selection provider is its
    // only consumer here.
    single<PopularDepositMethodsProvider> {
        DefaultPopularDepositMethodsProvider(
            get<WalletDomainActions>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // The central shared single. The deposit-amount, method-selection and quick-deposit providers
    // and interactors, their handler factories, QuickDepositsService and the finish, webview,
    // Braintree, internal-webview and should-open use cases all resolve this one instance.
    // Changing it to a factory would give each of them a separate copy and break the sharing
    // between them.
    single<DepositAmountViewDataRepository> {
        DefaultDepositAmountViewDataRepository(
            get<WalletDomainActions>(),
            get<GetButtonStateUseCase>(),
        )
    }
    // This single and the sportsbook interactor factory above depend on each other only in one
    // direction, so there is no cycle. The handler factory also needs the wallet balance actions.
    single {
        CashAtRetailSportsbookActionHandlerFactory(
            get<CashAtRetailSportsbookViewDataProvider>(),
            get<WalletDomainActions>(),
            get<WalletBalanceDomainActions>(),
        )
    }
    // Its only input is the wallet config access.
    single<CashAtRetailSportsbookViewDataProvider> {
        DefaultCashAtRetailSportsbookViewDataProvider(get<DomainWalletConfigAccess>())
    }
    // Used solely by the deposit amount repository. Because both are singles, the button-state
    // logic is created once per container.
    single<GetButtonStateUseCase> {
        DefaultGetButtonStateUseCase(get<WalletDomainActions>())
    }
    // It has no dependencies. The withdrawal amount and selection providers share this one
    // instance.
    single<GetIconUseCase> {
        DefaultGetIconUseCase()
    }
    // It needs AppConfig, which must be registered elsewhere. It is shared by both the
    // deposit-amount and quick-deposit view data providers.
    single<GetPaysafeUrlUseCase> {
        DefaultGetPaysafeUrlUseCase(
            get<AppConfig>(),
            get<WalletDomainActions>(),
        )
    }
    // A dependency-free single, injected into the method-selection interactor and the withdrawal
    // entry provider.
    single<KYCErrorViewDataProvider> {
        DefaultKYCErrorViewDataProvider()
    }
    // It reads account details together with the wallet config. The same instance reaches both the
    // withdrawal entry provider and the withdrawal action handler factory.
    single<PaperCheckReviewViewDataProvider> {
        DefaultPaperCheckReviewViewDataProvider(
            get<AccountDetailsDomainActions>(),
            get<DomainWalletConfigAccess>(),
            get<WalletDomainActions>(),
        )
    }
    // It takes no constructor arguments and is registered under its concrete class, which is what
    // the wire-transfer interactor requests.
    single {
        WireTransferActionHandlerFactory()
    }
    // Its only dependency is the authentication actions.
    single<WireTransferPageViewDataProvider> {
        DefaultWireTransferPageViewDataProvider(get<AuthenticationDomainActions>())
    }
    // It is shared by the withdrawal entry provider and the withdrawal action handler factory, and
    // it uses the GetIconUseCase single defined above.
    single<WithdrawalAmountViewDataProvider> {
        DefaultWithdrawalAmountViewDataProvider(
            get<WalletDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<WalletBalanceDomainActions>(),
            get<GetIconUseCase>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // It composes the selection, amount, paper-check and KYC providers, all of which are singles.
    // The entry provider and the withdrawal action handler factory therefore see identical
    // provider instances.
    single<WithdrawalEntryProvider> {
        DefaultWithdrawalEntryProvider(
            get<WalletDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<WithdrawalSelectionViewDataProvider>(),
            get<WithdrawalAmountViewDataProvider>(),
            get<PaperCheckReviewViewDataProvider>(),
            get<KYCErrorViewDataProvider>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // The withdrawal selection and amount providers are built from the same icon, balance and
    // config dependencies.
    single<WithdrawalSelectionViewDataProvider> {
        DefaultWithdrawalSelectionViewDataProvider(
            get<WalletDomainActions>(),
            get<AuthenticationDomainActions>(),
            get<GetIconUseCase>(),
            get<WalletBalanceDomainActions>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // GetWithdrawalStepsUseCase is requested by its concrete type and is not defined here, so
    // another loaded module must provide it. Otherwise building this provider, and with it any
    // WithdrawalStatusInteractor, fails.
    single<WithdrawalStatusScreenViewDataProvider> {
        DefaultWithdrawalStatusScreenViewDataProvider(
            get<GetWithdrawalStepsUseCase>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // It mirrors DepositAmountActionHandlerFactory's deposit use cases, so a deposit started from
    // quick deposit goes through the same single use-case instances and the same repository.
    // Unlike the deposit-amount factory, it does not take CashierDomainActions or
    // NotificationServiceDomainActions.
    single {
        QuickDepositActionHandlerFactory(
            get<WalletDomainActions>(),
            get<WalletAnalyticDomainActions>(),
            get<QuickDepositViewDataProvider>(),
            get<QuickDepositSelectorViewDataProvider>(),
            get<DepositAmountViewDataRepository>(),
            getLogbook("featureWallet"),
            get<PostRegistrationPromptsDomainActions>(),
            get<HandleWebViewEventUsecase>(),
            get<InitiateBraintreeDepositUseCase>(),
            get<StartInternalWebViewDepositUseCase>(),
            get<FinishDepositUseCase>(),
            get<AcquisitionPromoActionHandlerFactory>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // Each request builds a new interactor from a caller-supplied DepositInitiation.
    // NotificationBannerService is not defined in this module and must be available from another
    // one.
    factory { params ->
        QuickDepositInteractor(
            get<QuickDepositActionHandlerFactory>(),
            get<QuickDepositViewDataProvider>(),
            get<QuickDepositSelectorViewDataProvider>(),
            get<WalletDomainActions>(),
            get<WalletAnalyticDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<OffersDomainActions>(),
            get<NotificationBannerService>(),
            params.get<DepositInitiation>(),
        )
    }
    // It reads the shared deposit repository plus wallet balance, so the selector and the
    // quick-deposit provider below draw on the same repository state.
    single<QuickDepositSelectorViewDataProvider> {
        DefaultQuickDepositSelectorViewDataProvider(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<WalletBalanceDomainActions>(),
            get<DomainWalletConfigAccess>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // It has the widest set of inputs among the providers, including the limit-group and limits
    // actions. Those, like the promo-card and remaining-limit providers, must come from other
    // modules.
    single<QuickDepositViewDataProvider> {
        DefaultQuickDepositViewDataProvider(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<RemainingLimitViewDataProvider>(),
            get<GetPaysafeUrlUseCase>(),
            get<AuthenticationDomainActions>(),
            get<WalletBalanceDomainActions>(),
            get<LimitGroupViewDataProvider>(),
            get<LimitsDomainActions>(),
            get<PromoCardViewDataProvider>(),
            get<DomainAuthenticationConfigAccess>(),
            get<DomainCommonFlagsConfigAccess>(),
        )
    }
    // One refunds handler factory per container. It shares the RefundsRepository single with the
    // refunds interactor, RefundsService, the screen data provider and the withdrawal action
    // handler factory.
    single {
        RefundsActionsHandlerFactory(
            get<WalletDomainActions>(),
            get<RefundsRepository>(),
            get<RefundsScreenDataProvider>(),
            get<NotificationServiceDomainActions>(),
            get<WalletBalanceDomainActions>(),
            get<WalletAnalyticDomainActions>(),
        )
    }
    // Built per refunds screen with RefundsArgs taken from the caller's parameters, matched by
    // type.
    factory { params ->
        RefundsInteractor(
            params.get<RefundsArgs>(),
            get<RefundsActionsHandlerFactory>(),
            get<RefundsScreenDataProvider>(),
            get<RefundsRepository>(),
        )
    }
    // A single over the same RefundsRepository instance used by the refunds screens, so both
    // observe one repository.
    single {
        RefundsService(get<RefundsRepository>())
    }
    // It combines refunds repository data with wallet actions and wallet config.
    single<RefundsScreenDataProvider> {
        DefaultRefundsScreenDataProvider(
            get<RefundsRepository>(),
            get<WalletDomainActions>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // This is the only refunds repository instance. Withdrawal handling also receives it, so
    // refunds and withdrawal share it.
    single<RefundsRepository> {
        DefaultRefundsRepository(get<WalletDomainActions>())
    }
    // It is reached from both handler factories and from the webview and Braintree use cases. As a
    // single it runs against one repository and one set of notification, balance, flags and offers
    // dependencies.
    single<FinishDepositUseCase> {
        DefaultFinishDepositUseCase(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<NotificationServiceDomainActions>(),
            get<WalletBalanceDomainActions>(),
            get<DomainCommonFlagsConfigAccess>(),
            get<OffersDomainActions>(),
        )
    }
    // It takes FinishDepositUseCase as a dependency, so completing a deposit from a webview event
    // goes through the shared finish use case.
    single<HandleWebViewEventUsecase> {
        DefaultHandleWebViewEventUsecase(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            getLogbook("featureWallet"),
            get<WalletAnalyticDomainActions>(),
            get<FinishDepositUseCase>(),
        )
    }
    // Like the webview handler, it ends through the shared FinishDepositUseCase and the deposit
    // repository.
    single<InitiateBraintreeDepositUseCase> {
        DefaultInitiateBraintreeDepositUseCase(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            get<WalletAnalyticDomainActions>(),
            get<FinishDepositUseCase>(),
        )
    }
    // It is used by QuickDepositsService and decides from wallet actions and the shared
    // repository.
    single<ShouldOpenQuickDepositsScreenUsecase> {
        DefaultShouldOpenQuickDepositsScreenUsecase(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
        )
    }
    // It does not depend on FinishDepositUseCase, unlike the webview-event and Braintree use
    // cases. It gets a "featureWallet" logbook.
    single<StartInternalWebViewDepositUseCase> {
        DefaultStartInternalWebViewDepositUseCase(
            get<WalletDomainActions>(),
            get<DepositAmountViewDataRepository>(),
            getLogbook("featureWallet"),
            get<WalletAnalyticDomainActions>(),
        )
    }
    // It gathers every withdrawal provider plus the MFA enrollment actions and the refunds
    // repository. All of these are singles, so the handler factory works against the same
    // instances that WithdrawalInteractor receives.
    single {
        WithdrawalActionHandlerFactory(
            get<WalletDomainActions>(),
            get<WithdrawalSelectionViewDataProvider>(),
            get<WithdrawalAmountViewDataProvider>(),
            get<PaperCheckReviewViewDataProvider>(),
            get<WalletAnalyticDomainActions>(),
            get<MfaEnrollmentDomainActions>(),
            get<RefundsRepository>(),
            get<WithdrawalEntryProvider>(),
            get<DomainWalletConfigAccess>(),
        )
    }
    // A new interactor for each withdrawal screen. WithdrawalArgs comes from the caller's
    // parameters, and the remaining dependencies are shared singles.
    factory { params ->
        WithdrawalInteractor(
            params.get<WithdrawalArgs>(),
            get<WithdrawalActionHandlerFactory>(),
            get<WalletDomainActions>(),
            get<WithdrawalEntryProvider>(),
            get<MfaEnrollmentDomainActions>(),
            get<WalletAnalyticDomainActions>(),
        )
    }
    // Each status screen gets its own interactor built from the caller's
    // WithdrawalStatusScreenPayloadData. The view data provider behind it is shared.
    factory { params ->
        WithdrawalStatusInteractor(
            params.get<WithdrawalStatusScreenPayloadData>(),
            get<WithdrawalStatusScreenViewDataProvider>(),
        )
    }
}
