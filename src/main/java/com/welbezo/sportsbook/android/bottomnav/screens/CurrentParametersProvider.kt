/*
 * Reads the State on each call and invokes the stored provider; a null provider or a null result
 * gives an empty Koin ParametersHolder.
 */
package com.welbezo.sportsbook.android.bottomnav.screens

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class CurrentParametersProvider(private val currentParameters: State<(() -> ParametersHolder?)?>) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }

}
