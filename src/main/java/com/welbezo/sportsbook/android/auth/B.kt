/*
 * Applies credential-transforming functions to the holder's biometric state flow.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.auth.biometrics.BiometricCredentials
import kotlinx.coroutines.flow.update

/** Applies an update function to the persisted biometric state. */
internal class StoreUpdateAction(
    private val store: BiometricStateHolder
) : ((BiometricCredentials) -> BiometricCredentials) -> Unit {
    /**
     * update retries on concurrent writes, so applyUpdate may run more than once.
     */
    override fun invoke(applyUpdate: (BiometricCredentials) -> BiometricCredentials) =
        store.biometricState.update(applyUpdate)
}
