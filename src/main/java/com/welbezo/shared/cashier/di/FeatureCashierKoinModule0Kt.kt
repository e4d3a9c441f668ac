/*
 * Registers CashierInteractor as a Koin factory, so each injection builds a new instance with the
 * resolved CashierDomainActions.
 */
package com.welbezo.shared.cashier.di

import com.welbezo.shared.cashier.CashierInteractor
import com.welbezo.shared.cashier.domain.actions.CashierDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val featureCashierKoinModule0: Module = module {
    factory {
        CashierInteractor(
            cashierDomainActions = get<CashierDomainActions>()
        )
    }
}
