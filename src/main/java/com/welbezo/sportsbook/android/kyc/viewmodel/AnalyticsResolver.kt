/*
 * Wraps a Koin lookup as a no-argument function: each call asks the component's Koin container for
 * an AmplitudeAnalyticsDelegate, passing the stored qualifier and parameters.
 */
package com.welbezo.sportsbook.android.kyc.viewmodel

import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsResolver(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AmplitudeAnalyticsDelegate {
    override operator fun invoke(): AmplitudeAnalyticsDelegate = thisInject.getKoin().get(qualifier, parameters)
}
