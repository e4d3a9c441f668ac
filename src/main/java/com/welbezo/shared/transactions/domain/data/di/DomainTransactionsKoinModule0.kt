/*
 * Registers the transaction domain's Koin singletons inside a logbook module. Each singleton is
 * built by a private provider function that pulls its dependencies from the resolving scope and
 * ignores the passed parameters. Singletons are created lazily on first request, so the order of
 * registration here does not matter. Resolution must still find every requested type, however.
 * TransactionsDataSource, Settings, the wallet balance, cashier and authentication actions are
 * requested but not defined in this module. The debug handler and the summary config repository
 * each persist through their own SettingsCacheStore, using different cache keys on the same named
 * Settings.
 */
package com.welbezo.shared.transactions.domain.data.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.russhwolf.settings.Settings
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.config.FeatureConfigurationParamsProvider
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import com.welbezo.shared.transactions.domain.data.source.actions.DefaultTransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.actions.TransactionsDomainActions
import com.welbezo.shared.transactions.domain.data.source.config.DebugTransactionHandler
import com.welbezo.shared.transactions.domain.data.source.config.DefaultDebugTransactionHandler
import com.welbezo.shared.transactions.domain.data.source.config.FeatureTransactionHistoryConfigContributors
import com.welbezo.shared.transactions.domain.data.source.config.TransactionsDebugParamProvider
import com.welbezo.shared.transactions.domain.data.source.usecase.CancelWithdrawalUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultCancelWithdrawalUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultGetTransactionDetailsUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultTransactionHistoryFilterUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.DefaultTransactionHistoryUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionDetailsUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionHistoryFilterUseCase
import com.welbezo.shared.transactions.domain.data.source.usecase.GetTransactionHistoryUseCase
import com.welbezo.shared.transactions.domain.data.summary.repository.DefaultTransactionSummaryConfigRepository
import com.welbezo.shared.transactions.domain.data.summary.repository.TransactionSummaryConfigRepository
import com.welbezo.shared.transactions.domain.data.summary.usecase.CreateTransactionSummaryDomainDataUseCase
import com.welbezo.shared.transactions.domain.data.summary.usecase.DefaultCreateTransactionSummaryDomainDataUseCase
import com.welbezo.shared.transactions.domain.data.summary.usecase.DefaultGetTransactionSummaryUseCase
import com.welbezo.shared.transactions.domain.data.summary.usecase.GetTransactionSummaryUseCase
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * The providers below fetch their logbook with this same "domainTransactions" name.
 */
val domainTransactionsKoinModule0: Module = logbookModule("domainTransactions") {
    // The provider resolves six dependencies. If any of them has no definition in a loaded module,
    // Koin throws when this singleton is first requested.
    single<TransactionsDomainActions> { provideTransactionsDomainActions(this, it) }
    single<DebugTransactionHandler> { provideDebugTransactionHandler(this, it) }
    // Also exposed as a feature configuration params provider.
    single<TransactionsDebugParamProvider> { provideTransactionsDebugParamProvider(this, it) } bind FeatureConfigurationParamsProvider::class
    // Built with no dependencies, so the scope and parameters are unused.
    single<FeatureTransactionHistoryConfigContributors> { provideFeatureTransactionHistoryConfigContributors(this, it) }
    single<CancelWithdrawalUseCase> { provideCancelWithdrawalUseCase(this, it) }
    single<GetTransactionDetailsUseCase> { provideGetTransactionDetailsUseCase(this, it) }
    single<GetTransactionHistoryFilterUseCase> { provideGetTransactionHistoryFilterUseCase(this, it) }
    single<GetTransactionHistoryUseCase> { provideGetTransactionHistoryUseCase(this, it) }
    single<CreateTransactionSummaryDomainDataUseCase> { provideCreateTransactionSummaryDomainDataUseCase(this, it) }
    single<GetTransactionSummaryUseCase> { provideGetTransactionSummaryUseCase(this, it) }
    single<TransactionSummaryConfigRepository> { provideTransactionSummaryConfigRepository(this, it) }
}

private fun provideCancelWithdrawalUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): CancelWithdrawalUseCase = DefaultCancelWithdrawalUseCase(
    transactionsDataSource = scope.get<TransactionsDataSource>(),
)

/**
 * The return type of DefaultTransactionsDomainActions drives type inference for each scope.get()
 * call. The debug handler is requested by explicit type, but it still resolves the same singleton
 * registered above.
 */
private fun provideTransactionsDomainActions(
    scope: Scope,
    parametersHolder: ParametersHolder,
): TransactionsDomainActions {
    return DefaultTransactionsDomainActions(
        dataSource = scope.get(),
        transactionHistoryUseCase = scope.get(),
        transactionDetailsUseCase = scope.get(),
        cancelWithdrawalUseCase = scope.get(),
        transactionHistoryFilterUseCase = scope.get(),
        debugTransactionHandler = scope.get<DebugTransactionHandler>(),
    )
}

// Debug transaction state is persisted in the "settings" store under the "debug-transactions" key.
private fun provideDebugTransactionHandler(
    scope: Scope,
    parametersHolder: ParametersHolder,
): DebugTransactionHandler {
    // The store is created inline rather than registered in Koin, so only this handler holds it.
    // The second CacheKey argument is passed as null.
    val cacheStore = SettingsCacheStore(
        settings = scope.get<Settings>(qualifier = named("settings")),
        cacheKey = CacheKey("debug-transactions", null),
        logbook = scope.getLogbook("domainTransactions"),
    )
    return DefaultDebugTransactionHandler(cacheStore = cacheStore)
}

/**
 * This receives the same DebugTransactionHandler singleton as TransactionsDomainActions, so both
 * work against one handler instance and its stored state.
 */
private fun provideTransactionsDebugParamProvider(
    scope: Scope,
    parametersHolder: ParametersHolder,
): TransactionsDebugParamProvider {
    return TransactionsDebugParamProvider(
        handler = scope.get<DebugTransactionHandler>(),
    )
}

private fun provideFeatureTransactionHistoryConfigContributors(
    scope: Scope,
    parametersHolder: ParametersHolder,
): FeatureTransactionHistoryConfigContributors = FeatureTransactionHistoryConfigContributors()

/**
 * Besides the data source, this needs the wallet balance use case and the cashier actions, both of
 * which must come from other modules.
 */
private fun provideGetTransactionHistoryUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): GetTransactionHistoryUseCase = DefaultTransactionHistoryUseCase(
    balanceUseCase = scope.get<GetUserWalletBalancesUseCase>(),
    cashierActions = scope.get<CashierDomainActions>(),
    dataSource = scope.get<TransactionsDataSource>(),
)

private fun provideGetTransactionDetailsUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): GetTransactionDetailsUseCase = DefaultGetTransactionDetailsUseCase(
    dataSource = scope.get<TransactionsDataSource>(),
)

/**
 * The filter use case is built without dependencies, unlike the other transaction use cases.
 */
private fun provideGetTransactionHistoryFilterUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): GetTransactionHistoryFilterUseCase = DefaultTransactionHistoryFilterUseCase()

/**
 * Resolving this also creates the summary config repository and the summary-creation use case on
 * first request, even though both are registered after it.
 */
private fun provideGetTransactionSummaryUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): GetTransactionSummaryUseCase = DefaultGetTransactionSummaryUseCase(
    authAction = scope.get<AuthenticationDomainActions>(),
    summaryConfigRepository = scope.get<TransactionSummaryConfigRepository>(),
    source = scope.get<TransactionsDataSource>(),
    createSummaryUseCase = scope.get<CreateTransactionSummaryDomainDataUseCase>(),
)

// The summary's day range is persisted in the "settings" store, like the debug transaction state.
private fun provideTransactionSummaryConfigRepository(
    scope: Scope,
    parametersHolder: ParametersHolder,
): TransactionSummaryConfigRepository = DefaultTransactionSummaryConfigRepository(
    cache = SettingsCacheStore(
        settings = scope.get<Settings>(qualifier = named("settings")),
        cacheKey = CacheKey("transaction-summary", null),
        logbook = scope.getLogbook("domainTransactions"),
    ),
)

/**
 * Built with no dependencies, so it can be created whenever the summary use case is first
 * resolved.
 */
private fun provideCreateTransactionSummaryDomainDataUseCase(
    scope: Scope,
    parametersHolder: ParametersHolder,
): CreateTransactionSummaryDomainDataUseCase = DefaultCreateTransactionSummaryDomainDataUseCase()
