/*
 * Adapts a Koin lookup into a plain function: each call resolves a KoinAccess from the component's
 * Koin container using the stored qualifier and optional parameter supplier.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.KoinAccess
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Get an injectable instance of KoinAccess
 */

class AppInjectProvider(val koinComponent: KoinComponent, val qualifier: Qualifier?, val parameters: (() -> ParametersHolder)?):
    () -> KoinAccess {

    override fun invoke(): KoinAccess {
        return koinComponent.getKoin().get(qualifier, parameters)
    }
}
