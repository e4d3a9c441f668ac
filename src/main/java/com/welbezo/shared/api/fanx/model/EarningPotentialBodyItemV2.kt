/*
 * Defines a kotlinx-serializable value that holds a single bet identifier string.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class EarningPotentialBodyItemV2(
    val betId: String
)
