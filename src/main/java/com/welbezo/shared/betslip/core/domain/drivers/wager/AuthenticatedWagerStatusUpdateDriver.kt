/*
 * Base for drivers that only act on a full WagerStatus.Status. handleUpdate checks the current
 * status type and calls updateAuthenticated only for a full status. Whichever status results is
 * wrapped in a DriverOutput through asDriverOutput.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.drivers.DriverOutput
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate

public interface AuthenticatedWagerStatusUpdateDriver<UPDATE_TYPE : WagerStatusUpdate> :
    WagerStatusUpdateDriver<UPDATE_TYPE> {

    // Only a full wager status is updated; any other status passes through unchanged.
    override fun handleUpdate(
        update: UPDATE_TYPE,
        currentData: WagerStatus
    ): DriverOutput<WagerStatusUpdate, WagerStatus> {
        return if (currentData is WagerStatus.Status) {
            updateAuthenticated(update, currentData).asDriverOutput()
        } else {
            currentData.asDriverOutput()
        }
    }

    /**
     * Implementations return a changed copy of the status and never receive a non-full status.
     */
    public fun updateAuthenticated(update: UPDATE_TYPE, currentData: WagerStatus.Status): WagerStatus.Status
}
