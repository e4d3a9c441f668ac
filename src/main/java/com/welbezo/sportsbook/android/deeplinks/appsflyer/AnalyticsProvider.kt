/*
 * Resolves AmplitudeAnalyticsDelegate from the component's Koin container each time it is invoked.
 * It acts as the initializer function for lazy delegates.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AmplitudeAnalyticsDelegate {

    /**
     * Null qualifier and parameters select the default, unparameterized definition.
     */
    override operator fun invoke(): AmplitudeAnalyticsDelegate = thisInject.getKoin().get<AmplitudeAnalyticsDelegate>(qualifier,
        parameters)

}
