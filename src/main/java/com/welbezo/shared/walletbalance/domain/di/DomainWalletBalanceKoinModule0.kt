/*
 * Registers the wallet balance domain singletons with Koin inside a logbook module named
 * "domainWalletBalance", binding each interface to its default implementation.
 */
package com.welbezo.shared.walletbalance.domain.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.walletbalance.domain.actions.DefaultWalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.welbezo.shared.walletbalance.domain.data.DefaultWalletBalanceUpdateRepository
import com.welbezo.shared.walletbalance.domain.data.WalletBalanceUpdateRepository
import com.welbezo.shared.walletbalance.domain.usecase.DefaultGetUserWalletBalancesUseCase
import com.welbezo.shared.walletbalance.domain.usecase.GetUserWalletBalancesUseCase
import org.koin.core.module.Module

/**
 * The use case below asks getLogbook for this same name string, so rename both together.
 */
val domainWalletBalanceKoinModule0: Module = logbookModule("domainWalletBalance") {
    // Koin resolves each get() by its parameter type, so every required type must be registered in
    // some loaded module; single gives one shared instance.
    single<WalletBalanceDomainActions> {
        DefaultWalletBalanceDomainActions(
            get(),
            get(),
            get()
        )
    }
    // Takes no constructor arguments, so it needs no other registrations.
    single<WalletBalanceUpdateRepository> {
        DefaultWalletBalanceUpdateRepository()
    }
    single<GetUserWalletBalancesUseCase> {
        // The fifth argument is fetched by logbook name rather than resolved by type like the
        // other five.
        DefaultGetUserWalletBalancesUseCase(
            get(),
            get(),
            get(),
            get(),
            getLogbook("domainWalletBalance"),
            get()
        )
    }
}
