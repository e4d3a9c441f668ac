package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

/**
 * Returns the parameters produced by the current parameters lambda, or the
 * fallback holder when there is no lambda or it yields nothing.
 */
private class ParametersOrEmptyLambda(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The current lambda is read on each call rather than at construction, so later
        // replacements take effect.
        val runtimeParams = currentParameters.value?.invoke()
        return runtimeParams ?: emptyParametersHolder()
    }
}
