/*
 * Defers the analytics delegate lookup until the function is invoked, so Koin resolves it on each
 * call rather than at construction.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash

import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class AmplitudeInjectLambda(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<Any> {
    /**
     * The optional qualifier and parameter supplier pass straight through to Koin's get.
     */
    override fun invoke(): Any = thisInject.getKoin().get<AmplitudeAnalyticsDelegate>(qualifier, parameters)
}
