/*
 * Supplies Koin parameters lazily by reading the current provider from Compose state each time it
 * is called, not once at construction.
 */
package com.welbezo.sportsbook.android.betplaced

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class BetPlacedParametersFallback(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {

    override fun invoke(): ParametersHolder {
        val currentParameters = currentParametersDelegate.value?.invoke()
        // A missing provider and a provider that returns null both give an empty holder, so the
        // result is never null.
        return currentParameters ?: emptyParametersHolder()
    }
}
