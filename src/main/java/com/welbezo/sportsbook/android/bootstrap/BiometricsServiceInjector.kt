/*
 * Resolves a BiometricsService from the component's Koin container on each call, passing the
 * optional qualifier and parameters; the module's definition decides whether instances are shared.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.shared.authentication.BiometricsService
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BiometricsServiceInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BiometricsService {
    override fun invoke(): BiometricsService {
        return component.getKoin().get(BiometricsService::class, qualifier, parameters)
    }
}
