/*
 * Binds DomainW9CollectionConfigAccess as a singleton, built from the LaunchDarkly config wrapper
 * factory and the W9 config contributor delegate.
 */
package com.welbezo.shared.w9collection.domain.di

import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory
import com.welbezo.shared.w9collection.domain.config.W9ConfigContributorDelegate
import com.welbezo.shared.w9collection.domain.ldConfig.DefaultDomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * W9ConfigContributorDelegate is declared in domainW9CollectionKoinModule0, so this module must be
 * loaded together with it.
 */
val domainW9CollectionKoinModule1: Module = module {
    single<DomainW9CollectionConfigAccess> {
        DefaultDomainW9CollectionConfigAccess(
            creator = get<LaunchDarklyConfigWrapperFactory>(),
            w9ConfigContributorDelegate = get<W9ConfigContributorDelegate>()
        )
    }
}
