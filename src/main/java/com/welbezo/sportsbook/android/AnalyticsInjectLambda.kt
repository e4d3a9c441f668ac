/*
 * Defers resolving an AmplitudeAnalyticsDelegate from Koin until invoked, using the component's
 * own scope.
 */
package com.welbezo.sportsbook.android

import android.content.ComponentCallbacks
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Constructing it resolves nothing, and each invoke repeats the lookup rather than caching a
 * result.
 */
class AnalyticsInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<Any>(0), Function0<Any> {
    // Resolves the analytics delegate from the Koin scope of the given callbacks.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val scope = callbacks.getKoinScope()
        // The qualifier and parameters factory are forwarded exactly as stored, null included.
        return scope.get(Reflection.getOrCreateKotlinClass(AmplitudeAnalyticsDelegate::class.java), qualifier, parameters)
    }
}
