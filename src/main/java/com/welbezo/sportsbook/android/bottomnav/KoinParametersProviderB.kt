/*
 * Invokes whichever producer the State holds at call time. If it holds null, it returns empty Koin
 * parameters.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

private fun koinParametersProviderB(currentParameters: State<(() -> ParametersHolder)?>) =
    currentParameters.value?.invoke() ?: emptyParametersHolder()
