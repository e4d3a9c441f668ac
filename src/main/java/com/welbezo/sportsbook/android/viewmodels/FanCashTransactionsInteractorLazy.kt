/*
 * Koin extension returning a Lazy that resolves the fan cash transactions view interactor on first
 * access, passing the optional qualifier and parameter factory to Koin's get.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun KoinComponent.injectFanCashTransactionsInteractor(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = lazy {
    getKoin().get<FanCashTransactionsViewInteractor>(qualifier = qualifier, parameters = parameters)
}
