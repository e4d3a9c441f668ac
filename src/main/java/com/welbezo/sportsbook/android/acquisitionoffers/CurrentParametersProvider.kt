/*
 * Supplies Koin parameters from a Compose State holding an optional factory. It reads the state on
 * each call and returns empty parameters when the factory or its result is null.
 */
package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private class CurrentParametersProvider(private val currentParameters: State<(() -> ParametersHolder?)?>) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val provider = currentParameters.value
        return provider?.invoke() ?: emptyParametersHolder()
    }
}
