/*
 * Yields a Koin ParametersHolder from the factory currently held in Compose state. When the state
 * holds null, it returns an empty ParametersHolder.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder

class CurrentParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The state is read on each call, so a factory swapped in after construction is picked up.
        return currentParameters.value?.invoke() ?: ParametersHolder()
    }
}
