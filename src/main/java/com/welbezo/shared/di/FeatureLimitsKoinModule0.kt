/*
 * Registers with Koin the objects behind spending limits, deposit-method restriction, timeouts,
 * reality checks, limit history and withdrawal-cancellation restriction. Most features follow the
 * same shape. Singleton view-data providers, and where present singleton repositories, feed a
 * singleton action-handler factory, and an interactor is built from those. Most interactors are
 * factories, so each request gets a new one, but the providers and repositories behind it are
 * shared, and any state they hold lasts as long as the container. Definitions are resolved lazily
 * when first requested, so their order in the module does not matter.
 */
package com.welbezo.shared.di

import com.welbezo.shared.DefaultLimitsClientFlagService
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.depositlimits.RestrictDepositMethodsActionHandlerFactory
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.depositlimits.provider.DefaultRestrictDepositMethodsViewDataProvider
import com.welbezo.shared.depositlimits.provider.RestrictDepositMethodsViewDataProvider
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.LimitBannerInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.LimitsService
import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limits.domain.actions.LimitsAnalyticDomainActions
import com.welbezo.shared.limits.domain.actions.LimitsDomainActions
import com.welbezo.shared.limits.domain.actions.RealityCheckDomainActions
import com.welbezo.shared.limits.domain.ldConfig.DomainLimitsConfigAccess
import com.welbezo.shared.limits.domain.usecase.WithdrawalCancellationLimitsNotificationUseCase
import com.welbezo.shared.limits.model.mock.LimitsTemplateSandboxProvider
import com.welbezo.shared.limits.providers.DefaultEditLimitScreenViewDataProvider
import com.welbezo.shared.limits.providers.DefaultLimitGroupViewDataProvider
import com.welbezo.shared.limits.providers.DefaultLimitNotificationProvider
import com.welbezo.shared.limits.providers.DefaultLimitScreenDataViewDataProvider
import com.welbezo.shared.limits.providers.DefaultRemainingLimitViewDataProvider
import com.welbezo.shared.limits.providers.DefaultSetLimitScreenViewDataProvider
import com.welbezo.shared.limits.providers.DefaultTimeoutAcknowledgementViewDataProvider
import com.welbezo.shared.limits.providers.EditLimitScreenViewDataProvider
import com.welbezo.shared.limits.providers.LimitGroupViewDataProvider
import com.welbezo.shared.limits.providers.LimitNotificationProvider
import com.welbezo.shared.limits.providers.LimitScreenDataViewDataProvider
import com.welbezo.shared.limits.providers.RemainingLimitViewDataProvider
import com.welbezo.shared.limits.providers.SetLimitScreenViewDataProvider
import com.welbezo.shared.limits.providers.TimeoutAcknowledgementViewDataProvider
import com.welbezo.shared.limits.usecase.LimitConfirmationPromptsUpdateDelegate
import com.welbezo.shared.limitsV2.AddLimitsActionHandlerFactory
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.limitsV2.EditLimitsActionsHandlerFactory
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.LimitsV2ActionsHandlerFactory
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.limitsV2.provider.AddLimitsScreenViewDataProvider
import com.welbezo.shared.limitsV2.provider.DefaultAddLimitsScreenViewDataProvider
import com.welbezo.shared.limitsV2.provider.DefaultEditLimitScreenViewDataProviderV2
import com.welbezo.shared.limitsV2.provider.DefaultLimitGroupViewDataProviderV2
import com.welbezo.shared.limitsV2.provider.DefaultLimitScreenViewDataViewDataProvider
import com.welbezo.shared.limitsV2.provider.EditLimitScreenViewDataProviderV2
import com.welbezo.shared.limitsV2.provider.LimitGroupViewDataProviderV2
import com.welbezo.shared.limitsV2.provider.LimitScreenViewDataViewDataProvider
import com.welbezo.shared.limitsV2.repository.AddLimitsRepository
import com.welbezo.shared.limitsV2.repository.DefaultAddLimitsRepository
import com.welbezo.shared.limitsV2.repository.DefaultEditLimitsRepository
import com.welbezo.shared.limitsV2.repository.EditLimitsRepository
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.limitshistory.provider.DefaultLimitsHistoryViewDataProvider
import com.welbezo.shared.limitshistory.provider.LimitsHistoryActionHandlerFactory
import com.welbezo.shared.limitshistory.provider.LimitsHistoryViewDataProvider
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.realitycheck.EditRealityCheckActionHandlerFactory
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.realitycheck.EditRealityCheckDataProviderFactory
import com.welbezo.shared.timeout.TimeoutActionHandlerFactory
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.timeout.provider.DefaultTimeoutScreenViewDataProvider
import com.welbezo.shared.timeout.provider.TimeoutScreenViewDataProvider
import com.welbezo.shared.timeout.repository.DefaultTimeoutRepository
import com.welbezo.shared.timeout.repository.TimeoutRepository
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.withdrawalCancellationLimits.DefaultSendWithdrawalCancellationLimitsNotificationProvider
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationActionHandlerFactory
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.shared.withdrawalCancellationLimits.SendWithdrawalCancellationLimitsNotificationProvider
import com.welbezo.shared.withdrawalCancellationLimits.WithdrawalCancellationLimitsPromptsUpdateDelegate
import com.welbezo.shared.withdrawalCancellationLimits.provider.DefaultWithdrawalCancellationViewDataProvider
import com.welbezo.shared.withdrawalCancellationLimits.provider.WithdrawalCancellationViewDataProvider
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The module only describes definitions and builds nothing until it is loaded into a started Koin
 * application. Types requested here but not defined here, such as LimitsDomainActions or
 * FeatureConfigDomainActions, have to be supplied by another module loaded into the same
 * container, or the first request that needs them throws.
 */
val featureLimitsKoinModule0 = module {
    // With no type argument and no bind, this is registered under its concrete class only, so a
    // lookup by any interface it implements will not find it.
    single {

        val domainLimitsConfigAccess = get<DomainLimitsConfigAccess>()
        DefaultLimitsClientFlagService(domainLimitsConfigAccess)
    }

    // The handler factory is a singleton, so every RestrictDepositMethodsInteractor created below
    // gets the same instance. It also receives the same view-data provider singleton that those
    // interactors get.
    single {
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        val restrictDepositMethodsViewDataProvider = get<RestrictDepositMethodsViewDataProvider>()
        val walletDomainActions = get<WalletDomainActions>()
        RestrictDepositMethodsActionHandlerFactory(
            featureConfigDomainActions,
            restrictDepositMethodsViewDataProvider,
            walletDomainActions,
        )
    }

    // A factory builds a new interactor on every request, but its three collaborators are the
    // module's singletons. Two interactors therefore share the provider and handler-factory
    // instances.
    factory {
        val walletDomainActions = get<WalletDomainActions>()
        val restrictDepositMethodsViewDataProvider = get<RestrictDepositMethodsViewDataProvider>()
        val restrictDepositMethodsActionHandlerFactory = get<RestrictDepositMethodsActionHandlerFactory>()
        RestrictDepositMethodsInteractor(
            walletDomainActions,
            restrictDepositMethodsViewDataProvider,
            restrictDepositMethodsActionHandlerFactory,
        )
    }

    // Declared with the interface as its type, so it can only be looked up as
    // RestrictDepositMethodsViewDataProvider; get<DefaultRestrictDepositMethodsViewDataProvider>()
    // finds no definition. The same holds for every single<Interface> definition below.
    single<RestrictDepositMethodsViewDataProvider> {
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        val walletDomainActions = get<WalletDomainActions>()
        DefaultRestrictDepositMethodsViewDataProvider(
            featureConfigDomainActions,
            walletDomainActions,
        )
    }

    // The EditLimitScreenViewDataProvider requested here is defined further down, which works
    // because lookups happen lazily at request time, not when the module is read.
    factory {
        val limitsDomainActions = get<LimitsDomainActions>()
        val editLimitScreenViewDataProvider = get<EditLimitScreenViewDataProvider>()
        EditLimitsInteractor(
            limitsDomainActions,
            editLimitScreenViewDataProvider,
        )
    }

    // Unlike most interactors here, this one is a singleton, so one instance and its notification
    // provider live for the container's lifetime and are shared by every caller.
    single {
        val limitsDomainActions = get<LimitsDomainActions>()
        LimitBannerInteractor(
            limitsDomainActions,
            get<LimitNotificationProvider>(),
        )
    }

    // Also a singleton. It and the screen provider it wraps are created once, on the first
    // request.
    single {
        val limitsDomainActions = get<LimitsDomainActions>()
        LimitsInteractor(
            limitsDomainActions,
            get<LimitScreenDataViewDataProvider>(),
        )
    }

    // One instance per container, wrapping only the limits domain actions.
    single {
        LimitsService(get<LimitsDomainActions>())
    }

    // Singleton that combines limits, authentication and feature-config actions with the limits
    // config access.
    single {
        val limitsDomainActions = get<LimitsDomainActions>()
        val authenticationDomainActions = get<AuthenticationDomainActions>()
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        val domainLimitsConfigAccess = get<DomainLimitsConfigAccess>()
        LimitsTimeoutInteractor(
            limitsDomainActions,
            authenticationDomainActions,
            featureConfigDomainActions,
            domainLimitsConfigAccess,
        )
    }

    // New interactor per request over the shared SetLimitScreenViewDataProvider singleton.
    factory {
        val limitsDomainActions = get<LimitsDomainActions>()
        val setLimitScreenViewDataProvider = get<SetLimitScreenViewDataProvider>()
        SetLimitsInteractor(
            limitsDomainActions,
            setLimitScreenViewDataProvider,
        )
    }

    // The view-data provider comes first here, the reverse of the neighbouring interactors. The
    // two types differ, so a swapped order fails to compile rather than misbehaving.
    factory {
        val timeoutAcknowledgementViewDataProvider = get<TimeoutAcknowledgementViewDataProvider>()
        val limitsDomainActions = get<LimitsDomainActions>()
        TimeoutAcknowledgementInteractor(
            timeoutAcknowledgementViewDataProvider,
            limitsDomainActions,
        )
    }

    // The named("limits") qualifier keys this definition, so an unqualified lookup does not match
    // it. The bind adds SandboxGroup as a secondary type, which lets getAll<SandboxGroup>()
    // collect it. The sandbox provider object is created only to call provideSandboxGroup once,
    // and only that result is kept as the singleton.
    single (named("limits")) {
        LimitsTemplateSandboxProvider().provideSandboxGroup()
    } bind SandboxGroup::class

    // Singleton view data for the first-generation edit-limit screen, built from limits and
    // feature-config actions.
    single<EditLimitScreenViewDataProvider> {

        val limitsDomainActions = get<LimitsDomainActions>()
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        DefaultEditLimitScreenViewDataProvider(
            limitsDomainActions,
            featureConfigDomainActions,
        )
    }

    single<LimitGroupViewDataProvider> {
        val limitsDomainActions = get<LimitsDomainActions>()
        DefaultLimitGroupViewDataProvider(
            limitsDomainActions
        )
    }

    // This is the provider that LimitBannerInteractor above receives.
    single<LimitNotificationProvider> {
        val limitsDomainActions = get<LimitsDomainActions>()
        DefaultLimitNotificationProvider(
            limitsDomainActions
        )
    }

    // Depends on the LimitGroupViewDataProvider singleton, so the first request here also builds
    // the group provider if it does not exist yet.
    single<LimitScreenDataViewDataProvider> {
        val limitsDomainActions = get<LimitsDomainActions>()
        val limitGroupViewDataProvider = get<LimitGroupViewDataProvider>()
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        DefaultLimitScreenDataViewDataProvider(
            limitsDomainActions,
            limitGroupViewDataProvider,
            featureConfigDomainActions,
        )
    }

    single<RemainingLimitViewDataProvider> {
        val limitsDomainActions = get<LimitsDomainActions>()
        DefaultRemainingLimitViewDataProvider(
            limitsDomainActions,
        )
    }

    // Receives the geo state handler, which AddLimitsScreenViewDataProvider also receives.
    single<SetLimitScreenViewDataProvider> {
        val limitsDomainActions = get<LimitsDomainActions>()
        val iGeoStateUpdateHandler = get<IGeoStateUpdateHandler>()
        DefaultSetLimitScreenViewDataProvider(
            limitsDomainActions,
            iGeoStateUpdateHandler,
        )
    }

    // Takes no dependencies. As a single, it still yields one shared instance.
    single<TimeoutAcknowledgementViewDataProvider> {

        DefaultTimeoutAcknowledgementViewDataProvider(
        )
    }

    // Bound to PromptsUpdateDelegate as well as to its own class.
    // WithdrawalCancellationLimitsPromptsUpdateDelegate binds the same interface, so callers that
    // need both delegates must use getAll<PromptsUpdateDelegate>(), because the type alone cannot
    // pick between them.
    single {
        LimitConfirmationPromptsUpdateDelegate(
            get<LimitsDomainActions>(),
            get<NotificationServiceDomainActions>(),
        )
    } bind PromptsUpdateDelegate::class

    // AddLimitsRepository is a singleton. This handler factory, every AddLimitsInteractor, the
    // AddLimitsScreenViewDataProvider and LimitsV2ActionsHandlerFactory all receive the same
    // repository instance, so any state it holds is seen by all of them.
    single {
        val addLimitsScreenViewDataProvider = get<AddLimitsScreenViewDataProvider>()
        val limitsDomainActions = get<LimitsDomainActions>()
        val addLimitsRepository = get<AddLimitsRepository>()
        AddLimitsActionHandlerFactory(
            addLimitsScreenViewDataProvider,
            limitsDomainActions,
            addLimitsRepository,
            get<LimitsAnalyticDomainActions>(),
        )
    }

    // New interactor per request, but the repository and handler factory it receives are the
    // shared singletons, so a new interactor does not get a new repository.
    factory {
        val addLimitsScreenViewDataProvider = get<AddLimitsScreenViewDataProvider>()
        val addLimitsActionHandlerFactory = get<AddLimitsActionHandlerFactory>()
        val addLimitsRepository = get<AddLimitsRepository>()
        AddLimitsInteractor(
            addLimitsScreenViewDataProvider,
            addLimitsActionHandlerFactory,
            addLimitsRepository,
        )
    }

    // All five arguments are typed explicitly. The EditLimitsRepository is the same singleton that
    // EditLimitsV2Interactor receives.
    single {
        EditLimitsActionsHandlerFactory(
            get<FeatureConfigDomainActions>(),
            get<EditLimitScreenViewDataProviderV2>(),
            get<LimitsDomainActions>(),
            get<EditLimitsRepository>(),
            get<LimitsAnalyticDomainActions>(),
        )
    }

    // Takes provider, repository and handler factory in that order, which differs from the handler
    // factory's own argument order. All three are singletons.
    factory {
        val editLimitScreenViewDataProviderV2 = get<EditLimitScreenViewDataProviderV2>()
        val editLimitsRepository = get<EditLimitsRepository>()
        val editLimitsActionsHandlerFactory = get<EditLimitsActionsHandlerFactory>()
        EditLimitsV2Interactor(
            editLimitScreenViewDataProviderV2,
            editLimitsRepository,
            editLimitsActionsHandlerFactory
        )
    }

    // Receives AddLimitsRepository, so the V2 limits actions and the add-limits flow operate on
    // one repository instance.
    single {
        LimitsV2ActionsHandlerFactory(
            get<LimitScreenViewDataViewDataProvider>(),
            get<LimitsDomainActions>(),
            get<LimitsAnalyticDomainActions>(),
            get<AddLimitsRepository>(),
        )
    }

    factory {
        val limitsDomainActions = get<LimitsDomainActions>()
        val limitScreenViewDataViewDataProvider = get<LimitScreenViewDataViewDataProvider>()
        val limitsV2ActionsHandlerFactory = get<LimitsV2ActionsHandlerFactory>()
        LimitsV2Interactor(
            limitsDomainActions,
            limitScreenViewDataViewDataProvider,
            limitsV2ActionsHandlerFactory,
        )
    }

    // Besides limits actions, takes the add-limits repository and the geo state handler. The
    // repository is the same instance that the add-limits handler factory and interactor receive.
    single<AddLimitsScreenViewDataProvider> {
        DefaultAddLimitsScreenViewDataProvider(
            get<LimitsDomainActions>(),
            get<AddLimitsRepository>(),
            get<IGeoStateUpdateHandler>(),
        )
    }

    // Each untyped get() lets Koin infer its type from DefaultEditLimitScreenViewDataProviderV2's
    // constructor parameters. Changing that constructor changes what is looked up here without any
    // edit to these lines, and a parameter type with no definition fails on the first request.
    single<EditLimitScreenViewDataProviderV2> {
        DefaultEditLimitScreenViewDataProviderV2(
            get(),
            get(),
            get(),
        )
    }

    // The same inference applies: both arguments are resolved from the constructor's parameter
    // types.
    single<LimitGroupViewDataProviderV2> {
        DefaultLimitGroupViewDataProviderV2(
            get(),
            get(),
        )
    }

    // All three arguments are inferred from the constructor, as above.
    single<LimitScreenViewDataViewDataProvider> {
        DefaultLimitScreenViewDataViewDataProvider(
            get(),
            get(),
            get(),
        )
    }

    // Singleton repository whose one argument is inferred from the constructor. Every definition
    // that asks for AddLimitsRepository gets this one instance.
    single<AddLimitsRepository> {
        DefaultAddLimitsRepository(
            get(),
        )
    }

    // Singleton shared by EditLimitsActionsHandlerFactory and EditLimitsV2Interactor.
    single<EditLimitsRepository> {
        DefaultEditLimitsRepository(
            get(),
        )
    }

    // New history interactor per request, over a singleton provider and a singleton action-handler
    // factory.
    factory {
        val limitsHistoryViewDataProvider = get<LimitsHistoryViewDataProvider>()
        val limitsHistoryActionHandlerFactory = get<LimitsHistoryActionHandlerFactory>()
        LimitHistoryInteractor(
            limitsHistoryViewDataProvider,
            limitsHistoryActionHandlerFactory,
        )
    }

    // Built with no arguments and kept as one instance.
    single {
        LimitsHistoryActionHandlerFactory()
    }

    single<LimitsHistoryViewDataProvider> {
        DefaultLimitsHistoryViewDataProvider(
            get(),
        )
    }

    // Handler factory for editing reality-check settings, built from the reality-check domain
    // actions alone.
    single {

        val realityCheckDomainActions = get<RealityCheckDomainActions>()
        EditRealityCheckActionHandlerFactory(realityCheckDomainActions)
    }

    // A singleton interactor whose two factories are also singletons, so the reality-check edit
    // flow keeps one interactor for the container's lifetime instead of one per request.
    single {

        val editRealityCheckActionHandlerFactory = get<EditRealityCheckActionHandlerFactory>()
        val realityCheckDataProviderFactory = get<EditRealityCheckDataProviderFactory>()
        EditRealityCheckConfigInteractor(editRealityCheckActionHandlerFactory, realityCheckDataProviderFactory)
    }

    // Combines reality-check, feature-config and authentication actions.
    single {
        val realityCheckDomainActions = get<RealityCheckDomainActions>()
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        val authenticationDomainActions = get<AuthenticationDomainActions>()
        EditRealityCheckDataProviderFactory(realityCheckDomainActions, featureConfigDomainActions, authenticationDomainActions)
    }

    // Receives the same TimeoutRepository singleton as TimeoutInteractor and
    // TimeoutScreenViewDataProvider, so the timeout actions, the interactor and the screen data
    // hold one repository instance.
    single {
        val timeoutScreenViewDataProvider = get<TimeoutScreenViewDataProvider>()
        val limitsDomainActions = get<LimitsDomainActions>()
        val timeoutRepository = get<TimeoutRepository>()
        val authenticationDomainActions = get<AuthenticationDomainActions>()
        val limitsAnalyticDomainActions = get<LimitsAnalyticDomainActions>()
        TimeoutActionHandlerFactory(
            timeoutScreenViewDataProvider,
            limitsDomainActions,
            timeoutRepository,
            authenticationDomainActions,
            limitsAnalyticDomainActions,
        )
    }

    // New interactor per request, though its repository and handler factory are the shared
    // singletons.
    factory {
        val timeoutScreenViewDataProvider = get<TimeoutScreenViewDataProvider>()
        val timeoutActionHandlerFactory = get<TimeoutActionHandlerFactory>()
        val timeoutRepository = get<TimeoutRepository>()
        TimeoutInteractor(
            timeoutScreenViewDataProvider,
            timeoutActionHandlerFactory,
            timeoutRepository,
        )
    }

    // Reads the limits config access and feature config alongside the repository.
    single<TimeoutScreenViewDataProvider> {
        val timeoutRepository = get<TimeoutRepository>()
        val domainLimitsConfigAccess = get<DomainLimitsConfigAccess>()
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        DefaultTimeoutScreenViewDataProvider(
            timeoutRepository,
            domainLimitsConfigAccess,
            featureConfigDomainActions,
        )
    }

    // Takes no dependencies. Being a single is what makes the three timeout definitions share it.
    single<TimeoutRepository> {

        DefaultTimeoutRepository()
    }

    // Handler factory for restricting withdrawal cancellation. It shares the view-data provider
    // singleton with the interactor below.
    single {
        val withdrawalCancellationViewDataProvider = get<WithdrawalCancellationViewDataProvider>()
        val limitsDomainActions = get<LimitsDomainActions>()
        RestrictWithdrawalCancellationActionHandlerFactory(
            withdrawalCancellationViewDataProvider,
            limitsDomainActions,
        )
    }

    // New interactor per request over that shared provider and handler factory.
    factory {
        val withdrawalCancellationViewDataProvider = get<WithdrawalCancellationViewDataProvider>()
        val restrictWithdrawalCancellationActionHandlerFactory = get<RestrictWithdrawalCancellationActionHandlerFactory>()
        RestrictWithdrawalCancellationInteractor(
            withdrawalCancellationViewDataProvider,
            restrictWithdrawalCancellationActionHandlerFactory,
        )
    }

    // Interface-typed singleton combining the cancellation-limits notification use case with the
    // notification service actions.
    single<SendWithdrawalCancellationLimitsNotificationProvider> {
        DefaultSendWithdrawalCancellationLimitsNotificationProvider(
            get<WithdrawalCancellationLimitsNotificationUseCase>(),
            get<NotificationServiceDomainActions>(),
        )
    }

    // The second PromptsUpdateDelegate binding in this module. It wraps the notification provider
    // above, so this delegate and LimitConfirmationPromptsUpdateDelegate are both registered under
    // that interface.
    single {
        WithdrawalCancellationLimitsPromptsUpdateDelegate(
            get<SendWithdrawalCancellationLimitsNotificationProvider>(),
        )
    } bind PromptsUpdateDelegate::class

    // Depends only on feature-config actions.
    single<WithdrawalCancellationViewDataProvider> {
        val featureConfigDomainActions = get<FeatureConfigDomainActions>()
        DefaultWithdrawalCancellationViewDataProvider(
            featureConfigDomainActions,
        )
    }
}
