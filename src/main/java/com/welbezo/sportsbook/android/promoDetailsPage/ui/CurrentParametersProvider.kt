package com.welbezo.sportsbook.android.promoDetailsPage.ui

import androidx.compose.runtime.State

import org.koin.core.parameter.emptyParametersHolder

import org.koin.core.parameter.ParametersHolder

/**
 * Returns the parameters from the current parameter supplier, or the fallback parameters when
 * there is no supplier or it returns none.
 */
class CurrentParametersProvider(private val currentParameters: State<(() -> ParametersHolder?)?>) :
    () -> ParametersHolder {
    /**
     * The State is read on every call rather than captured, so a supplier swapped in after
     * construction is still used.
     */
    override operator fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
