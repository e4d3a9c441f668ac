package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

class BetslipKoinParametersSource(
    private val currentParameters: State<(() -> ParametersHolder?)?>
) : () -> ParametersHolder {
    /**
     * Reads State on every call; a null lambda or null result falls back to O.c().
     */
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke()
        ?: O.c()
}
