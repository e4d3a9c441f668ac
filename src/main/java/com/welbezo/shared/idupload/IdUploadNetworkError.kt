/*
 * Serializable network failures that tell ID upload backend errors apart from KYC backend errors.
 */
package com.welbezo.shared.idupload

import kotlinx.serialization.Serializable

@Serializable
sealed class IdUploadNetworkError {
    data object IdUploadBackendError : IdUploadNetworkError()

    data object KycBackendError : IdUploadNetworkError()
}
