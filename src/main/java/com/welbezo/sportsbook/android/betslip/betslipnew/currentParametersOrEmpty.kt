/*
 * Returns the ParametersHolder from the current provider lambda, or an empty holder when the
 * lambda is null or yields null.
 */
package com.welbezo.sportsbook.android.betslip.betslipnew

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private fun currentParametersOrEmpty(currentParameters: State<(() -> ParametersHolder?)?>): ParametersHolder =
    currentParameters.value?.invoke() ?: emptyParametersHolder()
