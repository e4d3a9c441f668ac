package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

/**
 * Reads the State on every call, so the latest lambda is used. Falls back to O.c() when the lambda
 * or its result is null.
 */
class CurrentParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder?)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return currentParameters.value?.invoke() ?: O.c()
    }
}
