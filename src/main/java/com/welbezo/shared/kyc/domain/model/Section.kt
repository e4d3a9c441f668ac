/*
 * Serializable set of KYC form sections, each paired with a human-readable title string.
 */
package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class Section(val title: String) {
    LEGAL_NAME("Full legal name"),
    DOB("Date of birth"),
    SSN("Social Security number"),
    PHONE_NUMBER("Phone number"),
    ADDRESS("Home address"),
    NONE("")
}
