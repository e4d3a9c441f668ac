/*
 * Serializable voucher error payload, where a missing errorCode decodes as -1 rather than null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class VoucherCodeError(
    val title: String? = null,
    val errorCode: Int? = -1,
    val errorMessage: String? = null
)
