/*
 * Internal Koin module that binds the betslip config access interface to its default
 * implementation, built once from three dependencies.
 */
package com.welbezo.shared.betslip.domain.di

import com.welbezo.shared.betslip.domain.ldConfig.DefaultDomainBetslipConfigAccess
import com.welbezo.shared.betslip.domain.ldConfig.DomainBetslipConfigAccess
import org.koin.core.module.Module
import org.koin.dsl.module

internal val domainBetslipKoinModule1: Module = module {
    single<DomainBetslipConfigAccess> {
        // Each get() resolves its argument by parameter type, so a module holding those types must
        // also be loaded, or resolution fails on first use.
        DefaultDomainBetslipConfigAccess(
            get(),
            get(),
            get(),
        )
    }
}
