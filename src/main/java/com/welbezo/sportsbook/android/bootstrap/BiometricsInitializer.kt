/*
 * Clears stored biometric credentials through the view model's cipher whenever this suspend step
 * runs.
 */
package com.welbezo.sportsbook.android.bootstrap

import kotlinx.coroutines.CoroutineScope

class BiometricsInitializer(
    private val viewModel: BootstrapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.biometricsCipher.value.clearCredentials()
    }
}
