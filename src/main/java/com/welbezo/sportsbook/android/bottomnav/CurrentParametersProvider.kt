/*
 * Supplies Koin parameters on demand by calling whatever factory the Compose state holds at call
 * time, or returns empty parameters when it holds null.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class CurrentParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
