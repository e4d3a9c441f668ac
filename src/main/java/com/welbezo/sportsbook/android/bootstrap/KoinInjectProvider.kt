package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a DeeplinkManager from the component's Koin container on every invoke, with no caching
 * here, and passes along the stored qualifier and parameter producer. A null qualifier selects the
 * unqualified definition. Whether callers get the same instance each time depends on how the
 * definition is declared.
 */
internal class KoinInjectProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<DeeplinkManager>(
    arity = 0,
), () -> DeeplinkManager {

    override operator fun invoke() =

        thisInject.getKoin().get<DeeplinkManager>(

            qualifier = qualifier,
            parameters = parameters,
        )
}
