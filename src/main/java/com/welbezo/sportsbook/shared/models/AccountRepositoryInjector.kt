/*
 * Acts as a function value that resolves an AccountRepository from the component's Koin container
 * on each call, passing the optional qualifier and parameters factory.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.repository.AccountRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AccountRepositoryInjector(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> AccountRepository {
    override fun invoke(): AccountRepository {
        return koinComponent.getKoin().get(qualifier, parameters)
    }
}
