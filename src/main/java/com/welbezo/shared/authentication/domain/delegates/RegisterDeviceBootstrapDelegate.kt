/*
 * Registers the device when bootstrapping succeeds by calling the registration use case, with no
 * checks or error handling of its own.
 */
package com.welbezo.shared.authentication.domain.delegates

import com.welbezo.shared.authentication.domain.usecase.RegisterDeviceUseCase
import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate

internal class RegisterDeviceBootstrapDelegate(
    private val registerDeviceUseCase: RegisterDeviceUseCase,
) : BootstrapSuccessDelegate {

    override suspend fun invoke() {
        registerDeviceUseCase()
    }
}
