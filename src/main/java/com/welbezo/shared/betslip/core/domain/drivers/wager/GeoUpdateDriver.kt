/*
 * Copies the geo status carried by a GeoUpdate into a full wager status and keeps all other
 * fields. Through the inherited handleUpdate, non-full statuses are returned unchanged.
 */
package com.welbezo.shared.betslip.core.domain.drivers.wager

import com.welbezo.shared.betslip.core.domain.models.WagerStatus
import com.welbezo.shared.betslip.core.domain.models.updates.WagerStatusUpdate
import kotlin.reflect.KClass

public class GeoUpdateDriver : AuthenticatedWagerStatusUpdateDriver<WagerStatusUpdate.GeoUpdate> {

    override val deliveryUpdateType: KClass<WagerStatusUpdate.GeoUpdate> =
        WagerStatusUpdate.GeoUpdate::class

    override fun updateAuthenticated(
        update: WagerStatusUpdate.GeoUpdate,
        currentData: WagerStatus.Status
    ): WagerStatus.Status {
        // The previous geo value is overwritten unconditionally.
        return currentData.copy(geo = update.status)
    }
}
