/*
 * Sealed set of extra client-side error details; its only case carries blocked-betslip data.
 */
package com.welbezo.shared.betslip.core.domain.datasource

import com.welbezo.shared.models.domain.betslip.BlockedBetslipData

sealed class ClientErrorData {
    data class KillSwitchBlock(
        val blockedBetslipData: BlockedBetslipData,
    ) : ClientErrorData()
}
