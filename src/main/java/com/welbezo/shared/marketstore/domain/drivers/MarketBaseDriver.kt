/*
 * Common contract: fold one update into current data and return the resulting data.
 */
package com.welbezo.shared.marketstore.domain.drivers

import kotlin.reflect.KClass

sealed interface MarketBaseDriver<UPDATE, DATA> {
    val deliveryType: KClass<*>
    fun handleUpdate(update: UPDATE, currentData: DATA): DATA

}
