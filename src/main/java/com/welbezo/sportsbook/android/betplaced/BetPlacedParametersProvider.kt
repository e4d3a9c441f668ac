/*
 * Reads the latest provider lambda from Compose state on every call, so a provider swapped in
 * after construction is used from the next call on.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class BetPlacedParametersProvider(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        val currentParameters = currentParametersDelegate.value?.invoke()
        // Falls back to an empty Koin holder when no provider is set or the provider yields null.
        return currentParameters ?: emptyParametersHolder()
    }
}
