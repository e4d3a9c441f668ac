/*
 * Resolves AppsFlyerDeepLinkManager from Koin on each invocation. It serves as a function-typed
 * initializer, for example for a lazy delegate.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AppsFlyerManagerProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> AppsFlyerDeepLinkManager {
    /**
     * Nothing is cached here, so each call repeats the lookup.
     */
    override operator fun invoke(): AppsFlyerDeepLinkManager = thisInject.getKoin().get<AppsFlyerDeepLinkManager>(qualifier, parameters)
}
