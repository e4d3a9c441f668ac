/*
 * Supplies Koin parameters on demand from a Compose State that may hold a parameters factory.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

private class CurrentParametersProvider(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The State is read on every call, so the latest factory is used; if none is set, an empty
        // holder is returned.
        return currentParameters.value?.invoke() ?: emptyParametersHolder()
    }
}
