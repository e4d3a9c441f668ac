package com.welbezo.sportsbook.android.deeplinks

import androidx.compose.runtime.D1
import kotlin.reflect.jvm.internal.impl.load.java.O
import org.koin.core.parameter.ParametersHolder

/**
 * Provides parameters to Koin
 * */

class DeeplinkParametersProvider(
    private val currentParametersDelegate: D1<(() -> ParametersHolder)?>
) : () -> ParametersHolder {

    /**
     * Reads the delegate on every call; falls back to O.c() when it holds null.
     */
    override fun invoke(): ParametersHolder = currentParametersDelegate.value?.invoke() ?: O.c()
}
