/*
 * Decodes a response holding one boolean, read from the key isActiveSession2fa.
 */
package com.welbezo.shared.api.ats.model.auth

import kotlinx.serialization.Serializable

@Serializable
data class HasPerformedMFAResponse(val isActiveSession2fa: Boolean)
