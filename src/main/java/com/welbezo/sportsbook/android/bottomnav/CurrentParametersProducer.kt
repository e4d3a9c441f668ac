package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder

class CurrentParametersProducer(
    private val currentParameters: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * Uses the latest producer held in the State. When it is null, an empty ParametersHolder is supplied.
     */
    override fun invoke(): ParametersHolder =
        currentParameters.value?.invoke() ?: org.koin.core.parameter.emptyParametersHolder()
}
