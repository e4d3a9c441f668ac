/*
 * Error kinds for MFA: a wrong code or a server error.
 */
package com.welbezo.shared.mfaenrollment.domain.model

enum class MFAErrorResponse {
    WRONG_CODE, SERVER_ERROR
}
