package com.welbezo.sportsbook.android.deeplinks

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * Provides parameters to Koin
 * */

class DeeplinkParametersProvider(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {

    /**
     * Reads the delegate on every call; falls back to an empty parameters holder when it holds null.
     */
    override fun invoke(): ParametersHolder = currentParametersDelegate.value?.invoke() ?: emptyParametersHolder()
}
