package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

/**
 * The State is read when this is called, not when it is captured, matching the A variant.
 */
private fun koinParametersProviderB(currentParameters: State<(() -> ParametersHolder)?>) =
    currentParameters.value?.invoke() ?: O.c()
