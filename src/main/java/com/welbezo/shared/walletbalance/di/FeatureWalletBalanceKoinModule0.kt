/*
 * Registers WalletBalanceInteractor as a Koin singleton, built from the container's
 * WalletBalanceDomainActions; the module value just applies registerWalletBalanceModule to itself.
 */
package com.welbezo.shared.walletbalance.di

import com.welbezo.shared.walletbalance.WalletBalanceInteractor
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal val featureWalletBalanceKoinModule0 = module {
    registerWalletBalanceModule(this)
}

internal fun registerWalletBalanceModule(module: Module) {
    // As a single, it is created on first lookup and then reused; lookup fails if no
    // WalletBalanceDomainActions definition is available.
    module.single<WalletBalanceInteractor> { createWalletBalanceInteractor(this, it) }
}

private fun createWalletBalanceInteractor(
    scope: Scope,
    @Suppress("unused") parametersHolder: ParametersHolder,
) = WalletBalanceInteractor(scope.get(WalletBalanceDomainActions::class))
