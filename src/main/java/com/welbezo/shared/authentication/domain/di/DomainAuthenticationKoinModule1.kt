/*
 * Registers the authentication config access in Koin, building it from container-provided
 * dependencies.
 */
package com.welbezo.shared.authentication.domain.di

import com.welbezo.shared.authentication.domain.ldConfig.DefaultDomainAuthenticationConfigAccess
import com.welbezo.shared.authentication.domain.ldConfig.DomainAuthenticationConfigAccess
import org.koin.core.module.Module
import org.koin.dsl.module

val domainAuthenticationKoinModule1: Module = module {
    // A Koin single builds one instance on first request and shares it afterwards, so its wrappers
    // are created once; all five get() lookups must resolve from loaded modules.
    single<DomainAuthenticationConfigAccess> {
        DefaultDomainAuthenticationConfigAccess(
            creator = get(),
            singleRegLoginConfigContributorDelegate = get(),
            pointsBetConfigContributorDelegate = get(),
            rGLoginContributorDelegate = get(),
            mFARememberMeContributorDelegate = get(),
        )
    }
}
