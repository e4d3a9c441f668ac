/*
 * Serializable address of five string parts, each defaulting to an empty string, so any subset can
 * be passed.
 */
package com.welbezo.shared.kyc.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class KycAddressData(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val state: String = "",
    val zipCode: String = ""
)
