/*
 * A BiometricStateMarker wrapping a Throwable, printed as Unknown(throwable=...).
 */
package com.welbezo.sportsbook.android.auth.biometrics

internal data class UnknownFailure2(val throwable: Throwable): BiometricStateMarker {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
