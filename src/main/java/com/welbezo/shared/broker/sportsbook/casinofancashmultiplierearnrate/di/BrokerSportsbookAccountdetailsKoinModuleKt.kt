/*
 * Declares a plain Koin module that registers the account-details data source and its mappings as
 * singletons, each built by a private Scope helper.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.accountdetails.domain.data.source.AccountDetailsDataSource
import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.broker.sportsbook.accountdetails.DefaultAccountDetailsDataSource
import com.welbezo.shared.broker.sportsbook.accountdetails.DefaultAccountDetailsDataSourceMappings
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal val brokerSportsbookAccountdetailsKoinModule = module {
    // Koin creates single definitions lazily on first request, so this instance is built once and
    // reused.
    single<AccountDetailsDataSource> {
        getOrCreateAccountDetailsDataSource()
    }
    single<DefaultAccountDetailsDataSourceMappings> {
        createAccountDetailsMappings()
    }
}

private fun Scope.createAccountDetailsMappings(): DefaultAccountDetailsDataSourceMappings {
    return DefaultAccountDetailsDataSourceMappings()
}

/**
 * AtsApi and PaymentsApi are resolved from the Koin scope and must be registered in some loaded
 * module, or resolution fails at creation time.
 */
private fun Scope.getOrCreateAccountDetailsDataSource(): AccountDetailsDataSource {
    return DefaultAccountDetailsDataSource(
        get<AtsApi>(),
        get<PaymentsApi>(),
    )
}
