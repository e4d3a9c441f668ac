/*
 * Binds DomainDiscoverConfigAccess to its default implementation as a Koin singleton; both
 * constructor arguments are resolved by type.
 */
package com.welbezo.shared.discover.domain.di

import com.welbezo.shared.discover.domain.ldConfig.DefaultDomainDiscoverConfigAccess
import com.welbezo.shared.discover.domain.ldConfig.DomainDiscoverConfigAccess
import org.koin.dsl.module

val domainDiscoverKoinModule1 = module {
    single<DomainDiscoverConfigAccess> {
        DefaultDomainDiscoverConfigAccess(get(), get())
    }
}
