/*
 * Lists every outcome bootstrap can report; Failure and AppBlocked carry an optional message, and
 * SuccessShowLogin carries whether biometrics enrollment has expired.
 */
package com.welbezo.shared.bootstrap

sealed class BootstrapStatus {
    object Loading : BootstrapStatus()
    class Failure(val message: String?) : BootstrapStatus()
    object Success : BootstrapStatus()
    object SuccessLoginError : BootstrapStatus()
    data class SuccessShowLogin(val biometricsExpired: Boolean) : BootstrapStatus()
    object SuccessNavigateToLaunchGate : BootstrapStatus()
    class AppBlocked(val message: String?) : BootstrapStatus()
}
