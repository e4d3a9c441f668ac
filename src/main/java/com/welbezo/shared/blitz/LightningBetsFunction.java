/*
 * Wraps one of two DefaultLightningBetsProvider mapping methods as a one-argument function, chosen
 * by the index given at construction.
 */
package com.welbezo.shared.blitz;

import com.welbezo.shared.betslip.core.domain.models.AvailableDomainBets;
import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;

import kotlin.jvm.functions.Function1;

public final class LightningBetsFunction implements Function1 {
    public final int index;

    public LightningBetsFunction(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj) {
        // Index 0 maps a single StraightBetItem. Any other index, not just 1, maps an
        // AvailableDomainBets, so the argument must match the type the index expects or the cast
        // throws.
        switch (this.index) {
            case 0:
                return DefaultLightningBetsProvider.mapStraightBetItem((DomainBetItem.StraightBetItem) obj);
            default:
                return DefaultLightningBetsProvider.mapAvailableBets((AvailableDomainBets) obj);
        }
    }
}
