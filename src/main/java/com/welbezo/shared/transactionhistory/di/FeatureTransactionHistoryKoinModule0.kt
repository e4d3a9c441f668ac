/*
 * Registers the transaction history feature's action handler factories, interactors, debug
 * settings and providers in one Koin module, binding each provider interface to its default
 * implementation. Each get() is resolved by type when the definition is first requested, so a
 * missing dependency fails at that moment rather than at startup. Handler factories, providers and
 * debug settings are single shared instances, while interactors are rebuilt on every request.
 */
package com.welbezo.shared.transactionhistory.di

import com.welbezo.shared.transactionhistory.TransactionDetailsActionHandlerFactory
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryActionHandlerFactory
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterActionHandlerFactory
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryV2DebugSettings
import com.welbezo.shared.transactionhistory.provider.DefaultTransactionDetailsProvider
import com.welbezo.shared.transactionhistory.provider.DefaultTransactionHistoryFilterProvider
import com.welbezo.shared.transactionhistory.provider.DefaultTransactionHistoryProvider
import com.welbezo.shared.transactionhistory.provider.DefaultWalletTransactionViewDataProvider
import com.welbezo.shared.transactionhistory.provider.TransactionDetailsProvider
import com.welbezo.shared.transactionhistory.provider.TransactionHistoryFilterProvider
import com.welbezo.shared.transactionhistory.provider.TransactionHistoryProvider
import com.welbezo.shared.transactionhistory.provider.WalletTransactionViewDataProvider

import org.koin.core.module.Module
import org.koin.dsl.module

val featureTransactionHistoryKoinModule0: Module = module {
    single<TransactionDetailsActionHandlerFactory> { TransactionDetailsActionHandlerFactory(get(), get(), get()) }

    // A new interactor is built per resolution, so each caller binds its own String, which Koin
    // picks by type from the parameters passed with the request.
    factory<TransactionDetailsInteractor> { params ->
        // The String argument must be supplied by the caller when resolving this factory
        TransactionDetailsInteractor(params.get<String>(), get(), get())
    }

    single<TransactionHistoryActionHandlerFactory> { TransactionHistoryActionHandlerFactory(get()) }
    single<TransactionHistoryFilterActionHandlerFactory> { TransactionHistoryFilterActionHandlerFactory(get()) }

    // Factory scope means callers never share an interactor instance or any state it holds.
    factory<TransactionHistoryFilterInteractor> {
        TransactionHistoryFilterInteractor(get(), get())
    }
    factory<TransactionHistoryInteractor> {
        TransactionHistoryInteractor(get(), get(), get(), get())
    }
    single<TransactionHistoryV2DebugSettings> {
        TransactionHistoryV2DebugSettings(get())
    }

    // Bound to the interface type, so lookups must ask for TransactionDetailsProvider; requesting
    // DefaultTransactionDetailsProvider directly will not match this definition.
    single<TransactionDetailsProvider> {
        DefaultTransactionDetailsProvider(get(), get(), get())
    }
    single<TransactionHistoryFilterProvider> {
        DefaultTransactionHistoryFilterProvider(get(), get())
    }
    single<TransactionHistoryProvider> {
        DefaultTransactionHistoryProvider(get(), get(), get(), get())
    }

    // Has no constructor dependencies, so this singleton resolves even when no other module is
    // loaded.
    single<WalletTransactionViewDataProvider> {
        DefaultWalletTransactionViewDataProvider()
    }
}
