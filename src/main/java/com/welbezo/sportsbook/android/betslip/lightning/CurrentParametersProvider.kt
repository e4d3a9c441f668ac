package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

/**
 * Reads the State on every call, so the latest lambda is used. Falls back to emptyParametersHolder() when the lambda
 * or its result is null.
 */
class CurrentParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder?)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
