package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.State
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

/**
 * The State value is read when this is called. A null value falls back to O.c().
 */
private fun koinParametersProviderA(currentParameters: State<(() -> ParametersHolder)?>) =
    currentParameters.value?.invoke() ?: O.c()
