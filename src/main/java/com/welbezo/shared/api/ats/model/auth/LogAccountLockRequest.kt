/*
 * Serializable request body holding only the email for an account-lock log.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class LogAccountLockRequest(val email: String)
