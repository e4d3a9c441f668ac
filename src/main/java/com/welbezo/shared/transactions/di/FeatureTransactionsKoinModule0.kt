/*
 * Wires the transactions feature into Koin. State holders, repositories, view-data providers and
 * action factories are singletons, so every consumer gets the same instance. Interactors and
 * TransactionsService are factories, so each lookup builds a new one on top of those shared
 * singletons. TransactionState is built on TransactionsRepository and FancashTransactionState on
 * FanTransactionsRepository, and most interactors and providers take one or both of these states.
 * Koin resolves definitions lazily, so their order here does not matter, but each get must find a
 * matching definition when the object is first created, or Koin throws.
 */
package com.welbezo.shared.transactions.di

import com.welbezo.shared.accountdetails.domain.actions.AccountDetailsDomainActions
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.CancelTransactionStatusActionFactory
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.FanCashActivityActionHandlerFactory
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import com.welbezo.shared.transactions.TransactionDetailViewInteractor
import com.welbezo.shared.transactions.TransactionWithdrawStatusInteractor
import com.welbezo.shared.transactions.TransactionsService
import com.welbezo.shared.transactions.TransactionsViewInteractor
import com.welbezo.shared.transactions.actions.DefaultTrackFiltersDomainActions
import com.welbezo.shared.transactions.actions.TrackFiltersDomainActions
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.model.CancelTransactionStatusScreenPayloadData
import com.welbezo.shared.transactions.model.mock.TransactionsTemplateSandboxProvider
import com.welbezo.shared.transactions.providers.CancelTransactionStatusScreenViewDataProvider
import com.welbezo.shared.transactions.providers.CancelWithdrawButtonProvider
import com.welbezo.shared.transactions.providers.DefaultCancelTransactionStatusScreenViewDataProvider
import com.welbezo.shared.transactions.providers.DefaultCancelWithdrawButtonProvider
import com.welbezo.shared.transactions.providers.DefaultFanCashActivityProviderRepository
import com.welbezo.shared.transactions.providers.DefaultFanCashActivityViewDataProvider
import com.welbezo.shared.transactions.providers.DefaultGetFancashTransactionsViewDataProvider
import com.welbezo.shared.transactions.providers.DefaultGetTransactionsViewDataProvider
import com.welbezo.shared.transactions.providers.DefaultGetWithdrawStepsViewStateDataProvider
import com.welbezo.shared.transactions.providers.DefaultWalletV2ViewDataProvider
import com.welbezo.shared.transactions.providers.FanCashActivityProviderRepository
import com.welbezo.shared.transactions.providers.FanCashActivityViewDataProvider
import com.welbezo.shared.transactions.providers.GetFancashTransactionsViewDataProvider
import com.welbezo.shared.transactions.providers.GetTransactionsViewDataProvider
import com.welbezo.shared.transactions.providers.GetWithdrawStepsViewStateDataProvider
import com.welbezo.shared.transactions.providers.WalletV2ViewDataProvider
import com.welbezo.shared.transactions.repository.DefaultFanTransactionsRepository
import com.welbezo.shared.transactions.repository.DefaultTransactionsRepository
import com.welbezo.shared.transactions.repository.FanTransactionsRepository
import com.welbezo.shared.transactions.repository.FancashTransactionState
import com.welbezo.shared.transactions.repository.TransactionState
import com.welbezo.shared.transactions.repository.TransactionsRepository
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.templates.domain.models.SandboxGroup
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Holds the module value that the Koin application loads; all definitions come from
 * defineTransactionsModule.
 */
val featureTransactionsKoinModule0 = module {
    defineTransactionsModule()
}

/**
 * Extension on Module so that every single and factory below is added to the receiving module.
 */
private fun Module.defineTransactionsModule() {

    // Only the sandbox templates are registered under this qualifier
    val transactionsQualifier = named("transactions")

    // One factory instance is shared by every CancelTransactionStatusInteractor built below.
    single {
        CancelTransactionStatusActionFactory()
    }
    // The only definition that needs a runtime argument. The caller must pass a
    // CancelTransactionStatusScreenPayloadData through parametersOf, or params.get fails and the
    // interactor is not created.
    factory { params ->
        CancelTransactionStatusInteractor(
            params.get<CancelTransactionStatusScreenPayloadData>(),
            get<CancelTransactionStatusScreenViewDataProvider>(),
            get<CancelTransactionStatusActionFactory>(),
        )
    }
    // Gets the same FanCashActivityProviderRepository singleton that FanCashActivityInteractor and
    // DefaultFanCashActivityViewDataProvider receive, so all three work against one repository
    // instance.
    single {
        FanCashActivityActionHandlerFactory(
            get<FanCashActivityViewDataProvider>(),
            get<FanCashActivityProviderRepository>(),
        )
    }
    // Each lookup gives a fresh interactor, but both transaction states, the handler factory and
    // the repository it receives are singletons.
    factory {
        FanCashActivityInteractor(
            get<FanCashActivityActionHandlerFactory>(),
            get<TransactionState>(),
            get<FanCashActivityViewDataProvider>(),
            get<FancashTransactionState>(),
            get<FanCashActivityProviderRepository>(),
        )
    }
    factory {
        FanCashTransactionsViewInteractor(
            get<FancashTransactionState>(),
            get<GetFancashTransactionsViewDataProvider>(),
            get<TransactionsDomainActions>(),
            get<TransactionState>(),
        )
    }
    factory {
        TransactionDetailViewInteractor(
            get<TransactionState>(),
            get<GetWithdrawStepsViewStateDataProvider>(),
            get<TransactionsDomainActions>(),
            get<CancelWithdrawButtonProvider>(),
        )
    }
    // Needs only the withdraw-steps provider, which is the same singleton
    // TransactionDetailViewInteractor gets.
    factory {
        TransactionWithdrawStatusInteractor(
            get<GetWithdrawStepsViewStateDataProvider>(),
        )
    }
    // A new service is created on each lookup, yet every one wraps the single TransactionState
    // instance.
    factory {
        TransactionsService(get<TransactionState>())
    }
    factory {
        TransactionsViewInteractor(
            get<TransactionState>(),
            get<GetTransactionsViewDataProvider>(),
            get<WalletV2ViewDataProvider>(),
            get<WalletBalanceDomainActions>(),
            get<TransactionsDomainActions>(),
            get<AccountDetailsDomainActions>(),
        )
    }
    // The cast makes Koin register this singleton under TrackFiltersDomainActions only. Asking for
    // DefaultTrackFiltersDomainActions by its concrete type would not resolve. The same applies to
    // every "as" cast below.
    single {
        DefaultTrackFiltersDomainActions(
            get<AnalyticsActions>(),
        ) as TrackFiltersDomainActions
    }
    // The qualifier lets callers fetch this group with get<SandboxGroup>(named("transactions")).
    // The bind also lists SandboxGroup as a secondary type, so lookups that gather every
    // SandboxGroup, such as getAll, can include it. provide() runs once, on first resolution.
    single<SandboxGroup>(transactionsQualifier) {
        TransactionsTemplateSandboxProvider().provide()
    } bind SandboxGroup::class
    single {
        DefaultCancelTransactionStatusScreenViewDataProvider() as CancelTransactionStatusScreenViewDataProvider
    }
    single {
        DefaultCancelWithdrawButtonProvider() as CancelWithdrawButtonProvider
    }
    // Reads both the fan-cash state and the general transaction state, so it depends on both
    // repository chains defined at the end of this module.
    single {
        DefaultGetFancashTransactionsViewDataProvider(
            get<TransactionsDomainActions>(),
            get<FancashTransactionState>(),
            get<TransactionState>(),
            get<FeatureConfigDomainActions>(),
        ) as GetFancashTransactionsViewDataProvider
    }
    // Along with TransactionState, needs feature-config, account-details and authentication
    // actions, which must all resolve when this singleton is first requested.
    single {
        DefaultGetTransactionsViewDataProvider(
            get<TransactionState>(),
            get<FeatureConfigDomainActions>(),
            get<AccountDetailsDomainActions>(),
            get<AuthenticationDomainActions>(),
        ) as GetTransactionsViewDataProvider
    }
    single {
        DefaultGetWithdrawStepsViewStateDataProvider(
            get<TransactionsDomainActions>(),
        ) as GetWithdrawStepsViewStateDataProvider
    }
    single {
        DefaultWalletV2ViewDataProvider() as WalletV2ViewDataProvider
    }
    single {
        DefaultFanCashActivityProviderRepository() as FanCashActivityProviderRepository
    }
    // Has the widest set of dependencies in this module, six in all. Creating it forces both
    // transaction states, and through them both repositories, to be created if they do not exist
    // yet.
    single {
        DefaultFanCashActivityViewDataProvider(
            get<FanCashUpdatesDomainActions>(),
            get<TransactionsDomainActions>(),
            get<FancashTransactionState>(),
            get<TransactionState>(),
            get<DomainAccountDetailsConfigAccess>(),
            get<FanCashActivityProviderRepository>(),
        ) as FanCashActivityViewDataProvider
    }
    single {
        DefaultFanTransactionsRepository() as FanTransactionsRepository
    }
    // Because this is a singleton, every interactor and provider that asks for
    // FancashTransactionState gets this one instance, backed by the single
    // FanTransactionsRepository.
    single {
        FancashTransactionState(
            get<FanTransactionsRepository>(),
        )
    }
    // Resolving TrackFiltersDomainActions here creates DefaultTrackFiltersDomainActions from the
    // definition above, which in turn needs AnalyticsActions.
    single {
        DefaultTransactionsRepository(
            get<TransactionsDomainActions>(),
            get<FeatureConfigDomainActions>(),
            get<TrackFiltersDomainActions>(),
        ) as TransactionsRepository
    }
    // A single TransactionState, wrapping the single TransactionsRepository, is handed to every
    // interactor, provider and TransactionsService that asks for it.
    single {
        TransactionState(
            get<TransactionsRepository>(),
        )
    }

}
