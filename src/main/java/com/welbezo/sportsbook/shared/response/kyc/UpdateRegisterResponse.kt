/*
 * Serializable holder of account, brand, status, validity and error, warning and extra field
 * lists; every property defaults to null, so absent keys decode to null.
 */
package com.welbezo.sportsbook.shared.response.kyc

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRegisterResponse(
    val accountId: Int? = null,
    val brandId: Int? = null,
    val errorFields: List<ErrorField>? = null,
    val extraFields: List<ExtraField>? = null,
    val nfcKey: String? = null,
    val status: String? = null,
    val valid: Boolean? = null,
    val warningFields: List<WarningField>? = null
)
