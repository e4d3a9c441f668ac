/*
 * Accepts warehouse updates; implementations decide how and when they apply.
 */
package com.welbezo.shared.marketstore.domain.warehouse

import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate

interface MarketStoreWarehouse {

    fun delivery(update: MarketWarehouseUpdate)
}
