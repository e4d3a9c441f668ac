package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.D1
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

class CurrentParametersSupplierFallback(
    private val currentParameters: D1<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    /**
     * Reads the value on every call, so later updates apply; null falls back to O.c().
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: O.c()
}
