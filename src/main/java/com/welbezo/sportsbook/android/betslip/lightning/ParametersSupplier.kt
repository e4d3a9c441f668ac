package com.welbezo.sportsbook.android.betslip.lightning

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * Supplies the latest Koin parameters, or empty ones when none are set.
 */
class ParametersSupplier(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : Function0<ParametersHolder> {
    /**
     * Read on every call rather than once, so Koin sees the latest lambda; a null state yields
     * empty parameters instead of failing.
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
