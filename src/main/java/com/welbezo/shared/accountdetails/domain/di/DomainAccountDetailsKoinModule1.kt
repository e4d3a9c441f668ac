/*
 * Registers a Koin module that binds the config access interface to its default implementation,
 * resolving all three constructor arguments from the container.
 */
package com.welbezo.shared.accountdetails.domain.di

import com.welbezo.shared.accountdetails.domain.ldConfig.DefaultDomainAccountDetailsConfigAccess
import com.welbezo.shared.accountdetails.domain.ldConfig.DomainAccountDetailsConfigAccess
import org.koin.dsl.module

val domainAccountDetailsKoinModule1 = module {
    // single gives one shared instance per Koin container.
    single<DomainAccountDetailsConfigAccess> {
        DefaultDomainAccountDetailsConfigAccess(
            creator = get(),
            fanCashExpirationContributorDelegate = get(),
            tieredLoyaltyContributorDelegate = get()
        )
    }
}
