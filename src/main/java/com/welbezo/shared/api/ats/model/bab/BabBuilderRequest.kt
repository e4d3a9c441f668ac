/*
 * Serializable request that carries a sport name and its list of BabSelection entries.
 */
package com.welbezo.shared.api.ats.model.bab

import kotlinx.serialization.Serializable

@Serializable
data class BabBuilderRequest(
    val babBetSelections: List<BabSelection>,
    val sport: String
)
