/*
 * Binds a BetUpdatesWarehouse into a one-argument function, with the variant selecting which
 * BetslipCoreSdkFactory delivery routine receives the warehouse and the argument. Variant 0 takes
 * a single StraightBet, while every other variant takes a List whose element type is not checked
 * here.
 */
package com.welbezo.shared.betslip.core.domain.sdk;

import com.welbezo.shared.betslip.core.domain.BetUpdatesWarehouse;
import com.welbezo.shared.betslip.core.domain.models.AvailableBet;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BetslipSdkHandler implements Function1 {
    // Selects which warehouse delivery this instance runs.
    public final int variant;
    /**
     * Captured once and passed as the first argument on every call, so all deliveries from one
     * instance target the same warehouse.
     */
    public final BetUpdatesWarehouse warehouse;

    public BetslipSdkHandler(BetUpdatesWarehouse betUpdatesWarehouse, int i) {
        this.variant = i;
        this.warehouse = betUpdatesWarehouse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return BetslipCoreSdkFactory.deliverStraightBetUpdate(this.warehouse, (AvailableBet.StraightBet) obj);
            case 1:
                return BetslipCoreSdkFactory.deliverBetRemoval(this.warehouse, (List) obj);
            case 2:
                return BetslipCoreSdkFactory.deliverParlayUpdates(this.warehouse, (List) obj);
            // Variant 3 and any unmatched value go to deliverBetslipUpdates; because variants 1 to
            // 3 all cast to List, a wrong variant among them passes the cast and delivers through
            // the wrong routine.
            default:
                return BetslipCoreSdkFactory.deliverBetslipUpdates(this.warehouse, (List) obj);
        }
    }
}
