/*
 * Request body carrying an amount and a state code, both sent as strings.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ConvertFancashToFreeBetBody(
    val amount: String,
    val stateCode: String,
)
