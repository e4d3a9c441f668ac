/*
 * Supplies Koin parameters by reading the state's current provider at each call, returning an
 * empty holder when the provider or its result is null.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class CurrentParametersFallback(private val currentParameters: State<(() -> ParametersHolder?)?>) :
    () -> ParametersHolder? {

    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
