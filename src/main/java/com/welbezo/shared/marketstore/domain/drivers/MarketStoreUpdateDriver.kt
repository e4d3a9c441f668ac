/*
 * Narrows the base driver to warehouse updates applied to `AvailableMarketWarehouseData`, the
 * store's data model.
 */
package com.welbezo.shared.marketstore.domain.drivers

import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate

sealed interface MarketStoreUpdateDriver<UPDATE : MarketWarehouseUpdate> :
    MarketBaseDriver<UPDATE, AvailableMarketWarehouseData>
