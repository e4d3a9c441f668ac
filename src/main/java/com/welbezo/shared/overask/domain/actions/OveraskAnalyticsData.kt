/*
 * Groups a bet id, a selection id, an optional max stake, the wager requests and their pending
 * result into one value.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.wager.domain.models.WagerRequest
import com.welbezo.shared.wager.domain.models.WagerResult

data class OveraskAnalyticsData(
    val betId: String,
    val selectionId: String,
    val maxStake: Double?,
    val requests: List<WagerRequest>,
    val result: WagerResult.Pending
)
