package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

class ParametersProvider(private val currentParameters: State<(() -> ParametersHolder)?>) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        // The state is read on every call, so the latest provider is used. When it is null, emptyParametersHolder()
        // is returned instead.
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
