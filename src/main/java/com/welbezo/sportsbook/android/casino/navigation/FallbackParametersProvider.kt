package com.welbezo.sportsbook.android.casino.navigation

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

class FallbackParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // State is read at each call, so the latest provider is used; with none set, an empty holder is
        // returned.
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
