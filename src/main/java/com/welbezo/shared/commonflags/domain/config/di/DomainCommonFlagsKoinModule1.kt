/*
 * Binds DomainCommonFlagsConfigAccess to its default implementation. The provider pulls the
 * LaunchDarkly wrapper factory and the four contributor delegates out of the scope, so all five
 * must be resolvable when the access object is first requested.
 */
package com.welbezo.shared.commonflags.domain.config.di

import com.welbezo.shared.commonflags.domain.config.ldConfig.DefaultDomainCommonFlagsConfigAccess
import com.welbezo.shared.commonflags.domain.config.ldConfig.DomainCommonFlagsConfigAccess
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val domainCommonFlagsKoinModule1 = module { configureModule1(this) }

// Kept apart from module 0's configureModule in Kotlin; Java callers see both under that name.
@JvmName("configureModule")
fun configureModule1(module: Module): Module = module.apply {
    // The access object is a single, so its four wrappers are built once per Koin application.
    single<DomainCommonFlagsConfigAccess> { provideDomainCommonFlagsConfigAccess(this, it) }
}

/**
 * Each scope.get() infers its type from the named parameter, and it throws if that type has no
 * definition.
 */
fun provideDomainCommonFlagsConfigAccess(scope: Scope, params: ParametersHolder): DomainCommonFlagsConfigAccess =
    DefaultDomainCommonFlagsConfigAccess(
        creator = scope.get(),
        depositPresetsConfigContributorDelegate = scope.get(),
        quickDepositsConfigContributorDelegate = scope.get(),
        depositMethodLimitsContributorDelegate = scope.get(),
        liveActivityConfigContributorDelegate = scope.get(),
    )
