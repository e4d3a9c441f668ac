/*
 * MFA options, each tied to a fixed string identifier.
 */
package com.welbezo.shared.mfaenrollment.domain.model

enum class MFAOption(val id: String) {
    TEXT("text_id"),
    EMAIL("email_id")
}
