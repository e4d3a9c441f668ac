/*
 * Koin extension returning a Lazy that resolves the fan cash interactor from the component's
 * container on first access, forwarding the optional qualifier and parameters.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.shared.fancash.FanCashInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal fun KoinComponent.injectFanCashInteractor(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
) = lazy {
    getKoin().get<FanCashInteractor>(qualifier = qualifier, parameters = parameters)
}
