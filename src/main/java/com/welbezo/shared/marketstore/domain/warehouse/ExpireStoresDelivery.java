/*
 * Applies one of three expiry operations to available-market warehouse data: the kind fixed at
 * construction picks the body, and invoke hands the captured driver, the captured ExpireStores
 * update and the incoming data to the matching static helper, returning whatever it produces.
 */
package com.welbezo.shared.marketstore.domain.warehouse;

import com.welbezo.shared.marketstore.domain.drivers.MarketStoreUpdateDriver;
import com.welbezo.shared.marketstore.domain.models.AvailableMarketWarehouseData;
import com.welbezo.shared.marketstore.domain.models.MarketWarehouseUpdate;

import kotlin.jvm.functions.Function1;

public final class ExpireStoresDelivery implements Function1 {
    public final int kind;
    public final MarketStoreUpdateDriver driver;
    public final MarketWarehouseUpdate.ExpireStores stores;

    public ExpireStoresDelivery(MarketStoreUpdateDriver marketStoreUpdateDriver, MarketWarehouseUpdate.ExpireStores expireStores, int i) {
        this.kind = i;
        this.driver = marketStoreUpdateDriver;
        this.stores = expireStores;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Casting before the switch means a wrong argument type fails with ClassCastException for
        // every kind, not only some.
        AvailableMarketWarehouseData it = (AvailableMarketWarehouseData) obj;
        switch (i) {
            case 0:
                return DefaultMarketStoreWarehouse$delivery$1.expireSelectionStore(this.driver, this.stores, it);
            case 1:
                return DefaultMarketStoreWarehouse$delivery$1.expireMarketStore(this.driver, this.stores, it);
            // Any kind other than 0 or 1 expires untracked selections, out-of-range values
            // included.
            default:
                return DefaultMarketStoreWarehouse$delivery$1.expireUntrackedSelections(this.driver, this.stores, it);
        }
    }
}
