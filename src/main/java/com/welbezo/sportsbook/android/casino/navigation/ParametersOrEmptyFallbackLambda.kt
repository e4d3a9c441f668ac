package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.D1
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

private class ParametersOrEmptyFallbackLambda(
    private val currentParameters: D1<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // A missing lambda and a lambda that returns null both lead to O.c().
        val runtimeParams = currentParameters.value?.invoke()
        return runtimeParams ?: O.c()
    }
}
