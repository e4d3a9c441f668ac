package com.welbezo.shared.betslip.core.domain.drivers

import kotlin.reflect.KClass

/**
 * Drivers are core components of the unidirectional data layer (Store).
 * Drivers are essentially update handlers for specific interactions within the store.
 *
 * The primary modus operandi for drivers is to provide the next valid state of data (DATA)
 * via [handleUpdate] and synchronous side effect updates.
 *
 * @param deliveryUpdateType - type that this driver handles when new updates are received by the store (e.g. StateUpdate, BalanceUpdate)
 */
interface Driver<UPDATE : Any, DATA, ADDITIONAL_UPDATE> {
    /**
     * Implementations set this to the KClass of the update type they declare as UPDATE, for
     * example BetslipUpdate.BetStatusUpdate::class.
     */
    val deliveryUpdateType: KClass<out UPDATE>

    /**
     * Given the [currentData] and the actual [update], provide a valid update to the data provided.
     */
    fun handleUpdate(
        update: UPDATE,
        currentData: DATA,
    ): DriverOutput<ADDITIONAL_UPDATE, DATA>
}
