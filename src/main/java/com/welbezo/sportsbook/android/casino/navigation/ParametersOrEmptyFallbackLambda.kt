package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

private class ParametersOrEmptyFallbackLambda(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // A missing lambda and a lambda that returns null both lead to an empty holder.
        val runtimeParams = currentParameters.value?.invoke()
        return runtimeParams ?: emptyParametersHolder()
    }
}
