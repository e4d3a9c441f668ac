/*
 * Builds the biometric prompt's data from inside a composable: the title depends on whether secure
 * storage is being saved to or read from, and the negative button reads as cancel.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.biometrics.BiometricPromptData
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.components.SecureStorageMode

// Moved here from BetslipComposeHelpers.kt; its one caller is androidx.work.G.b (the biometric login).
@Composable
fun BiometricsCipher.biometricPromptData(type: SecureStorageMode): BiometricPromptData {
    // The when is exhaustive with no else, so a new SecureStorageMode value fails to compile until
    // it gets a title.
    val title = when (type) {
        SecureStorageMode.Save -> stringResource(R.string.biometrics_generic_confirm)
        SecureStorageMode.Retrieve -> stringResource(R.string.biometrics_generic_log_in)
    }

    return BiometricPromptData(title, negativeButtonText = stringResource(R.string.cancel))
}
