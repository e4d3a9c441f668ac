/*
 * Registers one Koin singleton that binds DomainWalletConfigAccess to
 * DefaultDomainWalletConfigAccess. Its twelve constructor arguments are each resolved by type with
 * get() when the singleton is first requested.
 */
package com.welbezo.shared.wallet.domain.di

import com.welbezo.shared.wallet.domain.ldConfig.DefaultDomainWalletConfigAccess
import com.welbezo.shared.wallet.domain.ldConfig.DomainWalletConfigAccess
import org.koin.core.module.Module
import org.koin.dsl.module

internal val domainWalletKoinModule1: Module = module {
    single<DomainWalletConfigAccess> {
        DefaultDomainWalletConfigAccess(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
