/*
 * Builds Koin parameters from the current provider lambda, using an empty holder when the lambda
 * is absent or returns null.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private fun currentParametersOrDefault(currentParameters: State<(() -> ParametersHolder?)?>) =
    currentParameters.value?.invoke() ?: emptyParametersHolder()
