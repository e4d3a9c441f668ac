package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

/**
 * The State value is read when this is called. A null value falls back to an empty ParametersHolder.
 */
private fun koinParametersProviderA(currentParameters: State<(() -> ParametersHolder)?>) =
    currentParameters.value?.invoke() ?: emptyParametersHolder()
