/*
 * Looks up a BiometricsCipher in the component's Koin container each time it is invoked, with the
 * optional qualifier and parameters; nothing is cached here, so every lookup goes through Koin.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class BiometricsViewModelInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BiometricsCipher {
    override fun invoke(): BiometricsCipher {
        return component.getKoin().get(BiometricsCipher::class, qualifier, parameters)
    }
}
