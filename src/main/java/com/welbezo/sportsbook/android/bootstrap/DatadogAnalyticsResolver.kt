/*
 * Looks up a DatadogSpanTracker in the component's Koin container each time it is invoked. It
 * passes on the stored qualifier and parameters, either of which may be null.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.sportsbook.android.analytics.datadog.DatadogSpanTracker
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class DatadogAnalyticsResolver(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<DatadogSpanTracker> {
    override fun invoke(): DatadogSpanTracker =
        thisInject.getKoin().get<DatadogSpanTracker>(qualifier, parameters)
}
