/*
 * Copies the requestStatus carried by a WagerRequestUpdate onto a full wager status and keeps all
 * other fields. Through the inherited handleUpdate, any non-full status is returned unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class WagerLoadingStatusUpdateDriver :
    AuthenticatedWagerStatusUpdateDriver<WagerStatusUpdate.WagerRequestUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.WagerRequestUpdate> =
        WagerStatusUpdate.WagerRequestUpdate::class

    override fun updateAuthenticated(
        update: WagerStatusUpdate.WagerRequestUpdate,
        currentData: WagerStatus.Status
    ): WagerStatus.Status {
        // The previous request status is overwritten, not combined.
        return currentData.copy(requestStatus = update.requestStatus)
    }
}
