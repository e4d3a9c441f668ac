/*
 * Wraps a list of OddsData entries, in list order, as one serializable ladder.
 */
package com.welbezo.shared.models.domain.odds

import kotlinx.serialization.Serializable

@Serializable
data class OddsLadder(
    val ladder: List<OddsData>
)
