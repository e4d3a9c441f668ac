/*
 * Wraps a Koin lookup as a no-argument function: each invoke resolves an AppsFlyerDeepLinkManager
 * from the component's Koin instance, using the stored qualifier and parameters.
 */
package com.welbezo.sportsbook.android.launchgate

import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppsFlyerInjectProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any {
    override fun invoke(): AppsFlyerDeepLinkManager {
        // The lookup runs on every invoke rather than once at construction.
        return koinComponent.getKoin().get<AppsFlyerDeepLinkManager>(qualifier, parameters)
    }
}
