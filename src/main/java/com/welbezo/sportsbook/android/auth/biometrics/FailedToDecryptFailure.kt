package com.welbezo.sportsbook.android.auth.biometrics

import androidx.camera.core.impl.utils.executor.h

/**
 * BiometricListener reason wrapping an h value, which toString prints as is.
 */
@JvmInline
internal value class FailedToDecryptFailure(
    val reason: h
): BiometricListener {
    override fun toString(): String = "FailedToDecrypt(reason=$reason)"
}
