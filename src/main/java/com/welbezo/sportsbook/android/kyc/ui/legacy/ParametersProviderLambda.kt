package com.welbezo.sportsbook.android.kyc.ui.legacy

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

// Returns the latest supplied parameters, or an empty holder when none are given.
class ParametersProviderLambda(
    private val currentParameters: State<Function0<ParametersHolder?>?>,
) : Lambda<ParametersHolder>(0), Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder {
        // The state is read when invoked, not when built, so parameters swapped in later are
        // picked up.
        val parameters = currentParameters.value?.invoke()
        return parameters ?: emptyParametersHolder()
    }
}
