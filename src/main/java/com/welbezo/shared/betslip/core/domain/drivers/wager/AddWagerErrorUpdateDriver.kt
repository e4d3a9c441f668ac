/*
 * Records a batch of wager errors on a full wager status, changing only the errors field. The
 * inherited handleUpdate passes any other status through unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.models.UserBetErrorStatus
import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class AddWagerErrorUpdateDriver : AuthenticatedWagerStatusUpdateDriver<WagerStatusUpdate.AddWagerErrorsUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.AddWagerErrorsUpdate> =
        WagerStatusUpdate.AddWagerErrorsUpdate::class

    override fun updateAuthenticated(
        update: WagerStatusUpdate.AddWagerErrorsUpdate,
        currentData: WagerStatus.Status
    ): WagerStatus.Status {
        // The new list replaces any earlier errors rather than being merged with them.
        return currentData.copy(errors = UserBetErrorStatus.Errors(update.errors))
    }
}
