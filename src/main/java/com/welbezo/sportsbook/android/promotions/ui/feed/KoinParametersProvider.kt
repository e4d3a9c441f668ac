package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

/**
 * The state is read at call time, so the latest function is used; with none, emptyParametersHolder() is returned.
 */
internal class KoinParametersProvider(private val currentParametersDelegate: State<(() -> ParametersHolder)?>) : () -> ParametersHolder
{
    override fun invoke(): ParametersHolder =
        currentParametersDelegate
            .value
            ?.invoke()
            ?: emptyParametersHolder()
}
