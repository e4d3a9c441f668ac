/*
 * Routes one captured MarketWarehouseUpdate to the helper that applies its concrete subtype to
 * available-market warehouse data. The constructor stores the driver, the update and a kind.
 * Invoke then casts the update to the subtype the kind names and calls the helper with the driver,
 * that update and the incoming data, returning the helper's result. Kind and update type must
 * agree when the instance is built.
 */
package com.welbezo.shared.marketstore.domain.warehouse;

import com.welbezo.shared.marketstore.domain.drivers.MarketStoreUpdateDriver;
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData;
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate;

import kotlin.jvm.functions.Function1;

public final class MarketUpdateDelivery implements Function1 {
    public final int kind;
    public final MarketStoreUpdateDriver driver;
    /**
     * Held as the base type and narrowed only inside invoke. A mismatched pair, such as kind 1
     * with a SeedEventUpdate, constructs without error but throws ClassCastException on the first
     * invoke.
     */
    public final MarketWarehouseUpdate update;

    public MarketUpdateDelivery(MarketStoreUpdateDriver marketStoreUpdateDriver, MarketWarehouseUpdate marketWarehouseUpdate, int i) {
        this.kind = i;
        this.driver = marketStoreUpdateDriver;
        this.update = marketWarehouseUpdate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AvailableMarketWarehouseData it = (AvailableMarketWarehouseData) obj;
        // The kind tells which concrete update type was captured
        switch (i) {
            case 0:
                return DefaultMarketStoreWarehouse$delivery$1.applySeedEventUpdate(this.driver, (MarketWarehouseUpdate.SeedEventUpdate) this.update, it);
            case 1:
                return DefaultMarketStoreWarehouse$delivery$1.applyAddToBetSlip(this.driver, (MarketWarehouseUpdate.AddToBetSlip) this.update, it);
            case 2:
                return DefaultMarketStoreWarehouse$delivery$1.applyRemoveFromBetSlip(this.driver, (MarketWarehouseUpdate.RemoveFromBetSlip) this.update, it);
            case 3:
                return DefaultMarketStoreWarehouse$delivery$1.applySeedMarketUpdate(this.driver, (MarketWarehouseUpdate.SeedMarketUpdate) this.update, it);
            case 4:
                return DefaultMarketStoreWarehouse$delivery$1.applySeedSelectionUpdate(this.driver, (MarketWarehouseUpdate.SeedSelectionUpdate) this.update, it);
            case 5:
                return DefaultMarketStoreWarehouse$delivery$1.applySelectionBatchUpdate(this.driver, (MarketWarehouseUpdate.SelectionBatchUpdate) this.update, it);
            case 6:
                return DefaultMarketStoreWarehouse$delivery$1.applyMarketBatchUpdate(this.driver, (MarketWarehouseUpdate.MarketBatchUpdate) this.update, it);
            // Kinds 7 and above, and negatives, all treat the update as an EventBatchUpdate.
            default:
                return DefaultMarketStoreWarehouse$delivery$1.applyEventBatchUpdate(this.driver, (MarketWarehouseUpdate.EventBatchUpdate) this.update, it);
        }
    }
}
