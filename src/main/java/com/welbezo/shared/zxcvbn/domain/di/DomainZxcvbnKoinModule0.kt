package com.welbezo.shared.zxcvbn.domain.di

import com.welbezo.shared.zxcvbn.domain.actions.DefaultZxcvbnDomainActions
import com.welbezo.shared.zxcvbn.domain.actions.ZxcvbnDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Domain-specific Koin module for Zxcvbn Domain layer.
 *
 * This module provides domain actions with dependencies:
 * - ZxcvbnDomainActions implementation
 */
val domainZxcvbnKoinModule0 : Module = module {
    // One shared instance per Koin container. get() needs a ZxcvbnContract from another loaded
    // module, or resolution fails when first requested.
    single<ZxcvbnDomainActions> {
        DefaultZxcvbnDomainActions(contract = get())
    }
}
