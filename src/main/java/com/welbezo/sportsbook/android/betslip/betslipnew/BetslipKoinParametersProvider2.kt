package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

class BetslipKoinParametersSupplier(
    private val currentParameters: State<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {
    /**
     * Reads State on every call; a null lambda or null result falls back to emptyParametersHolder().
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke()
        ?: emptyParametersHolder()
}
