/*
 * Reads the latest parameter provider from state on every call and falls back to an empty Koin
 * holder, so it never returns null.
 */
package com.welbezo.sportsbook.android.selfexclusion

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class CurrentParametersProvider(private val currentParameters: State<(() -> ParametersHolder?)?>) :
    () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
