/*
 * Adapts a DefaultBetUpdatesWarehouse into a one-argument function over AsynchronousSideEffect,
 * with the variant picking which of four BetUpdatesWarehouse.Builder delivery routines receives
 * the warehouse and the effect. The warehouse is captured once at construction and shared by every
 * call.
 */
package com.welbezo.shared.betslip.core.domain;

import com.welbezo.shared.betslip.core.domain.models.updates.AsynchronousSideEffect;

import kotlin.jvm.functions.Function1;

public final class WarehouseSideEffectHandler implements Function1 {
    // Selects which side-effect handler this instance runs.
    public final int variant;
    /**
     * Passed as the first argument to every delivery routine; this class forwards it unchanged,
     * including when it is null.
     */
    public final DefaultBetUpdatesWarehouse warehouse;

    public WarehouseSideEffectHandler(DefaultBetUpdatesWarehouse defaultBetUpdatesWarehouse, int i) {
        this.variant = i;
        this.warehouse = defaultBetUpdatesWarehouse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BetUpdatesWarehouse.Builder.deliverMaxBetsEffect(this.warehouse, (AsynchronousSideEffect) obj);
            case 1:
                return BetUpdatesWarehouse.Builder.deliverOffersEffect(this.warehouse, (AsynchronousSideEffect) obj);
            case 2:
                return BetUpdatesWarehouse.Builder.deliverOfferEligibilityEffect(this.warehouse, (AsynchronousSideEffect) obj);
            // Variant 3 and any unmatched value, negative ones included, go to
            // deliverToggleOfferEffect.
            default:
                return BetUpdatesWarehouse.Builder.deliverToggleOfferEffect(this.warehouse, (AsynchronousSideEffect) obj);
        }
    }
}
