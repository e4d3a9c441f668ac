/*
 * Puts six parameterless static calls behind one raw Kotlin zero-argument function, so only an
 * index needs storing. invoke runs the chosen call again on every call and returns its result
 * unchanged. Index 5 and any index outside 0 to 4 return the non-combinable legs group.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import kotlin.jvm.functions.Function0;

// Runs the parameterless provider function chosen by index.
public final class PlacementProviderThunk implements Function0 {

    public final int index;

    public PlacementProviderThunk(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return DefaultBetslipCorePlacementProvider$invoke$1.randomInt();
            case 1:
                return DefaultEventMetadataProvider.createLiveBadgeGroup();
            case 2:
                return DefaultOfferRowProvider.createOfferRowGroup();
            case 3:
                return DefaultOfferStatusChipProvider.buildOptInGroup();
            case 4:
                return DefaultOfferStatusChipProvider.buildInUseGroup();
            default:
                return DefaultPreviewBetslipCardProvider.createNonCombinableLegsGroup();
        }
    }
}
