/*
 * Maps an id string to the first KYCField with that id, or null when none matches.
 */
@file:JvmName("KYCFieldKt")

package com.welbezo.shared.kyc.model

fun toKycField(id: String): KYCField? {
    return KYCField.entries.find { it.id == id }
}
