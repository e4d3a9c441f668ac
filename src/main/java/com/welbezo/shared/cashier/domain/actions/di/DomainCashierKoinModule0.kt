/*
 * Registers one shared CashierDomainActions in Koin, built as DefaultCashierDomainActions from the
 * SportsbookStreamingSocketsDomainActions that Koin resolves.
 */
package com.welbezo.shared.cashier.domain.actions.di

import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import com.welbezo.shared.cashier.domain.actions.DefaultCashierDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import org.koin.dsl.module

val domainCashierKoinModule0 = module {
    single<CashierDomainActions> { DefaultCashierDomainActions(get<SportsbookStreamingSocketsDomainActions>()) }
}
