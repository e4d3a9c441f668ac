package com.welbezo.sportsbook.android.promotions.referafriend

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

class ParametersProvider(private val currentParameters: State<(() -> ParametersHolder)?>) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        // The state is read on every call, so the latest provider is used. When it is null, O.c()
        // is returned instead.
        return currentParameters.value?.invoke() ?: O.c()
    }
}
