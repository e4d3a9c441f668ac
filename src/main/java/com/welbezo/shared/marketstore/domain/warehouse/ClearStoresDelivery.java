/*
 * Applies one of three clear operations to available-market warehouse data: the kind fixed at
 * construction picks the body, and invoke passes the captured driver, the captured ClearStores
 * update and the incoming AvailableMarketWarehouseData to the matching static helper, returning
 * its result.
 */
package com.welbezo.shared.marketstore.domain.warehouse;

import com.welbezo.shared.marketstore.domain.drivers.MarketStoreUpdateDriver;
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData;
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate;

import kotlin.jvm.functions.Function1;

public final class ClearStoresDelivery implements Function1 {
    public final int kind;
    public final MarketStoreUpdateDriver driver;
    public final MarketWarehouseUpdate.ClearStores stores;

    public ClearStoresDelivery(MarketStoreUpdateDriver marketStoreUpdateDriver, MarketWarehouseUpdate.ClearStores clearStores, int i) {
        this.kind = i;
        this.driver = marketStoreUpdateDriver;
        this.stores = clearStores;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The cast happens before the switch, so an argument that is not
        // AvailableMarketWarehouseData fails with ClassCastException whatever the kind.
        AvailableMarketWarehouseData it = (AvailableMarketWarehouseData) obj;
        switch (i) {
            case 0:
                return DefaultMarketStoreWarehouse$delivery$1.clearEventStore(this.driver, this.stores, it);
            case 1:
                return DefaultMarketStoreWarehouse$delivery$1.clearWarehouseStores(this.driver, this.stores, it);
            // Kind 2 and any other value besides 0 or 1, including negatives, clear untracked
            // selections.
            default:
                return DefaultMarketStoreWarehouse$delivery$1.clearUntrackedSelections(this.driver, this.stores, it);
        }
    }
}
