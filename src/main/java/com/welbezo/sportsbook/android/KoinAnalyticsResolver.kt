/*
 * Each call, not construction, looks up the Koin scope of the held component and resolves
 * ExtremePushAnalytics there, so that scope must be ready by the time the function is invoked; a
 * null parameters supplier passes no parameters.
 */
package com.welbezo.sportsbook.android

import android.content.ComponentCallbacks
import com.welbezo.sportsbook.android.analytics.ExtremePushAnalytics
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [ExtremePushAnalytics] from the Koin scope of the given component.
 */
internal class KoinAnalyticsResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ExtremePushAnalytics {
    /**
     * The opt-in is needed because getKoinScope is marked as internal Koin API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): ExtremePushAnalytics = callbacks.getKoinScope().get(ExtremePushAnalytics::class, qualifier, parameters)
}
