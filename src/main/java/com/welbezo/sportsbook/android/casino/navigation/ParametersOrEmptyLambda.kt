package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.D1
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

/**
 * Returns the parameters produced by the current parameters lambda, or the
 * fallback holder when there is no lambda or it yields nothing.
 */
private class ParametersOrEmptyLambda(
    private val currentParameters: D1<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The current lambda is read on each call rather than at construction, so later
        // replacements take effect.
        val runtimeParams = currentParameters.value?.invoke()
        return runtimeParams ?: O.c()
    }
}
