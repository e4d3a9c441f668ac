/*
 * Models the three outcomes of a registration attempt; only success carries per-preference values,
 * and each value may be null.
 */
package com.welbezo.shared.core.auth

sealed class RegistrationUpdate {
    data object Failed : RegistrationUpdate()
    data object SuccessLoginFailed : RegistrationUpdate()
    data class Success(
        val preferences: Map<RegistrationPreferences, Boolean?>
    ) : RegistrationUpdate()
}
