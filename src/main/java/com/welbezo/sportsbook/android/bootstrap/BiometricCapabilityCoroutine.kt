/*
 * Checks whether strong biometric authentication can run on the BiometricManager held by the view
 * model's biometrics cipher, and stores the yes/no answer on the biometrics service.
 */
package com.welbezo.sportsbook.android.bootstrap

import androidx.biometric.BiometricManager
import kotlinx.coroutines.flow.FlowCollector

internal class BiometricCapabilityCoroutine(
    private val viewModel: BootstrapViewModel,
) : suspend (FlowCollector<*>) -> Unit {

    override suspend operator fun invoke(

        collector: FlowCollector<*>,
    ) {
        val biometricsService = viewModel.biometricsService.value
        val biometricManager = viewModel.biometricsCipher.value.biometricManager
        // Strong biometric availability check; 0 (BIOMETRIC_SUCCESS) means authentication is
        // possible.
        val status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // Any status other than success, for example no hardware or nothing enrolled, is stored as
        // not capable.
        biometricsService.setBiometricsCapable(status == BiometricManager.BIOMETRIC_SUCCESS)
    }
}
