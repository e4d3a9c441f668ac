/*
 * Holds one ladder entry with optional price strings in three formats, and rootIndex defaults to 0
 * only when its key is missing.
 */
package com.welbezo.shared.api.ats.model.odds

import kotlinx.serialization.Serializable

@Serializable
data class RootLadderItemResponse(
    val decimal: String? = null,
    val fractional: String? = null,
    val moneyline: String? = null,
    val rootIndex: Int? = 0
)
