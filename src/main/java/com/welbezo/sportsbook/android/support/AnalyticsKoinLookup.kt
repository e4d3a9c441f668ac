package com.welbezo.sportsbook.android.support

import android.content.ComponentCallbacks
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Lazy Koin resolution for [AmplitudeAnalyticsDelegate].
 *
 * Koin resolution does not occur when this is called.
 * Resolution is deferred until the lazy value is first read.
 * @param[componentCallbacks] The [ComponentCallbacks] used by Koin to resolve dependencies.
 * @param[qualifier] Optional [Qualifier]
 * used to disambiguate definitions of the same type.
 * @param[parameters] Optional [ParametersDefinition] supplied to the resolver.
 */
inline fun <reified T : AmplitudeAnalyticsDelegate>AnalyticsKoinLookup(
    componentCallbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = lazy {
    // Runs on the first read of the returned Lazy, and the result is cached. Lazy's default mode
    // is synchronized, so concurrent first reads resolve once. A missing definition makes Koin
    // throw at that read, not at this call.
    componentCallbacks.getKoin().get(qualifier = qualifier, parameters = parameters)
}
