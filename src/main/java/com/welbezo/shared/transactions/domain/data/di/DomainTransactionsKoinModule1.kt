/*
 * Registers the transactions config access as a single Koin instance, created the first time it is
 * requested. Its factory and contributors come from get(), so both must be registered in the same
 * Koin graph.
 */
package com.welbezo.shared.transactions.domain.data.di

import com.welbezo.shared.transactions.domain.data.ldConfig.DefaultDomainTransactionsConfigAccess
import com.welbezo.shared.transactions.domain.data.ldConfig.DomainTransactionsConfigAccess
import org.koin.core.module.Module
import org.koin.dsl.module

val domainTransactionsKoinModule1: Module = module {
    single<DomainTransactionsConfigAccess> {
        DefaultDomainTransactionsConfigAccess(
            creator = get(),
            featureTransactionHistoryConfigContributors = get(),
        )
    }
}
