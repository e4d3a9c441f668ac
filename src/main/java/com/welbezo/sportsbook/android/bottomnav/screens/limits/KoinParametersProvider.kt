package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * A parameters-holder provider that holds a [State] of a parameters-holder provider.
 */
internal class KoinParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * Reads the state on every call, so a new provider is picked up at once; an empty holder is
     * used while it is null.
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
