/*
 * Binds the config access interface to its default implementation, passing it the wrapper factory
 * and the delegate registered in domainSportsbookSearchKoinModule0.
 */
package com.welbezo.shared.sportsbooksearch.domain.di

import com.welbezo.shared.sportsbooksearch.domain.ldConfig.DefaultDomainSportsbookSearchConfigAccess
import com.welbezo.shared.sportsbooksearch.domain.ldConfig.DomainSportsbookSearchConfigAccess
import org.koin.dsl.module

val domainSportsbookSearchKoinModule1 = module {
    // Single, so the flag wrapper is built once per container.
    single<DomainSportsbookSearchConfigAccess> {
            DefaultDomainSportsbookSearchConfigAccess(
                creator = get(),
                recentSearchesCountConfigContributorDelegate = get()
            )
        }
}
