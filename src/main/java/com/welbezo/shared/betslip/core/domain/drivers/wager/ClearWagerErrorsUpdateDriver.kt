/*
 * Empties the errors of a full wager status by setting them to UserBetErrorStatus.NoErrors and
 * leaves the other fields untouched. The update's own contents are never read.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.models.UserBetErrorStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class ClearWagerErrorsUpdateDriver : AuthenticatedWagerStatusUpdateDriver<WagerStatusUpdate.ClearWagerErrorsUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.ClearWagerErrorsUpdate> =
        WagerStatusUpdate.ClearWagerErrorsUpdate::class

    override fun updateAuthenticated(
        update: WagerStatusUpdate.ClearWagerErrorsUpdate,
        currentData: WagerStatus.Status
    ): WagerStatus.Status {
        // Any status that is not full passes through unchanged via the base handleUpdate.
        return currentData.copy(errors = UserBetErrorStatus.NoErrors)
    }
}
