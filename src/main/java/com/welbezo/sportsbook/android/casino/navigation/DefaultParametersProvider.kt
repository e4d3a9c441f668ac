package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

class DefaultParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // State is read at each call, so the latest provider is used; with none set, O.c() is
        // returned.
        return currentParameters.value?.invoke() ?: O.c()
    }
}
