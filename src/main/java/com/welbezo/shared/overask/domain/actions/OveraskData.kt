/*
 * Holds one bet's overask state, where status and rejection reason default to NONE and max stake
 * defaults to 0.0.
 */
package com.welbezo.shared.overask.domain.actions

import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketUpdate

data class OveraskData(
    val betId: String,
    val selectionId: String,
    val status: OveraskStatus = OveraskStatus.NONE,
    val rejectionReason: OveraskRejectionReason = OveraskRejectionReason.NONE,
    val maxStake: Double = 0.0
) {
    companion object {
        fun createOveraskData(
            localData: OveraskLocalData,
            socketData: StreamingSocketUpdate.OveraskUpdate
        ): OveraskData {
            // Bet id, status and rejection reason come from the socket update, while selection id
            // and max stake come from local data; the local bet id is not read. A null local max
            // stake becomes 0.0, the same value as the default.
            return OveraskData(
                betId = socketData.betId,
                selectionId = localData.selectionId,
                status = socketData.status,
                rejectionReason = socketData.rejectionReason,
                maxStake = localData.maxStake ?: 0.0
            )
        }
    }
}
