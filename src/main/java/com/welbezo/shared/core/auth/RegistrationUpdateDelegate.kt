/*
 * Receives registration outcomes; the handler calls it as a suspending function.
 */
package com.welbezo.shared.core.auth

interface RegistrationUpdateDelegate {

    suspend operator fun invoke(update: RegistrationUpdate)
}
