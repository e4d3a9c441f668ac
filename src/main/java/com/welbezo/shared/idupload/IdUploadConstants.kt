/*
 * Holds ID upload error codes, banner messages and screen texts. The handler shows
 * ERROR_UNAVAILABLE when the provider is None, and the view data provider uses title and next.
 */
package com.welbezo.shared.idupload

object IdUploadConstants {
    const val STATE_EXCLUSION_ERROR = "state_exclusion"
    const val UNKNOWN_ERROR = "unknown_error"
    const val KYC_BACKEND_ERROR = "kyc_backend_error"
    const val DUPLICATE_ACCOUNT = "duplicate_account"
    const val MANUAL_REVIEW = "manual_review"
    const val ERROR_GENERIC = "There was an error. Please review your information and resubmit"
    const val ERROR_UNAVAILABLE = "Something went wrong. Please try again later"
    const val ID_UPLOAD_BACKEND_ERROR = "id_upload_backend_error"
    const val title = "We need a little more information to verify your identity"
    const val next = "Next"
}
