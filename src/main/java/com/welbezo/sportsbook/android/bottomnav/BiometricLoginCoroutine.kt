/*
 * Wraps BiometricsCipher.check() as a suspend function of a CoroutineScope, and the scope passed
 * in is never read.
 */
package com.welbezo.sportsbook.android.bottomnav

import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import kotlinx.coroutines.CoroutineScope

class BiometricLoginCoroutine(private val biometricsCipher: BiometricsCipher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        biometricsCipher.check()
    }
}
