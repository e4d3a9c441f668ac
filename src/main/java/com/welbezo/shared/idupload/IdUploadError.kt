/*
 * Serializable failure cases for ID upload; only a duplicate account carries data, namely its
 * email.
 */
package com.welbezo.shared.idupload

import kotlinx.serialization.Serializable

@Serializable
sealed class IdUploadError {
    data object StateExclusion : IdUploadError()

    data object ManualReview : IdUploadError()

    data class DuplicateAccount(val email: String) : IdUploadError()
}
