/*
 * Serializable result of a registration update: account and brand ids, status, a validity flag, an
 * nfcKey, and separate ExtraField lists for errors, warnings and extra fields, all nullable.
 */
package com.welbezo.shared.api.ats.model.kyc

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRegisterResponse(
    val accountId: Int? = null,
    val brandId: Int? = null,
    val errorFields: List<ExtraField>? = null,
    val extraFields: List<ExtraField>? = null,
    val nfcKey: String? = null,
    val status: String? = null,
    val valid: Boolean? = null,
    val warningFields: List<ExtraField>? = null,
)
