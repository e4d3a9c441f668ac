/*
 * Sealed error type for wagers; its only case carries blocked betslip data.
 */
package com.welbezo.shared.wager.domain.models

import com.welbezo.shared.models.domain.betslip.BlockedBetslipData

sealed class ClientErrorData {
    data class KillSwitchBlock(val blockedBetslipData: BlockedBetslipData) : ClientErrorData()
}
