/*
 * Koin module that binds DomainLimitsConfigAccess as a single, so one
 * DefaultDomainLimitsConfigAccess is built on first request; its factory and delegate are resolved
 * with get() and must be registered in a loaded module.
 */
package com.welbezo.shared.limits.domain.di

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.limits.domain.config.TimeoutConfigurationContributorDelegate
import com.welbezo.shared.limits.domain.ldConfig.DefaultDomainLimitsConfigAccess
import com.welbezo.shared.limits.domain.ldConfig.DomainLimitsConfigAccess
import org.koin.dsl.module

val domainLimitsKoinModule1 = module {
    single<DomainLimitsConfigAccess> {
        DefaultDomainLimitsConfigAccess(
            get<LaunchDarklyConfigWrapperFactory>(),
            get<TimeoutConfigurationContributorDelegate>(),
        )
    }
}
