/*
 * Serializable MFA enrollment channels, each paired with a lowercase path string.
 */
package com.welbezo.shared.mfaenrollment.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class MFAEnrollmentType(val path: String) {
    EMAIL("email"), SMS("sms")
}
