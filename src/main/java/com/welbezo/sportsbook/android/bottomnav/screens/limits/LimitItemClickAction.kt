/*
 * Turns a click on a limit item into a LimitsCallbacks event that carries the item's uuid.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.LimitDetailsItemViewData

class LimitItemClickAction(
    private val kind: Int,
    private val data: LimitDetailsItemViewData,
    private val callback: (LimitsCallbacks) -> Unit
) : () -> Unit {

    // kind selects which event is sent for the item
    override fun invoke() {
        when (kind) {
            // Only kind 0 cancels; every other value confirms.
            0 -> callback(CancelLimitUpdateEvent(data.uuid))
            else -> callback(ConfirmLimitUpdateEvent(data.uuid))
        }
    }
}
