/*
 * Holds only an index and acts as a raw Kotlin one-argument function that applies one of fifteen
 * builder steps needing no captured data, so a step can be passed around as just its number. The
 * steps come from the event metadata, offer row, offer status chip and preview card providers.
 * Each step casts its argument to the builder type it needs.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

// Applies the stateless builder step chosen by index.
public final class ViewDataBuilderAdapter implements Function1 {

    public final int index;

    public ViewDataBuilderAdapter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builder type by index: 1, 10, 11 and the default take a TextGroupRowViewDataBuilder; 4,
        // 5, 7, 9 and 12 take a TextItemViewDataBuilder; 0, 2, 3, 6, 8 and 13 take a
        // TextGroupViewDataBuilder. A builder of another type throws ClassCastException.
        switch (this.index) {
            case 0:
                return DefaultEventMetadataProvider.configureLiveBadgeGroup((TextGroupViewDataBuilder) obj);
            case 1:
                return DefaultOfferRowProvider.configureOfferRow((TextGroupRowViewDataBuilder) obj);
            case 2:
                return DefaultOfferRowProvider.configureOfferGroup((TextGroupViewDataBuilder) obj);
            case 3:
                return DefaultOfferRowProvider.configureSecondaryOfferGroup((TextGroupViewDataBuilder) obj);
            case 4:
                return DefaultOfferRowProvider.configureOfferText((TextItemViewDataBuilder) obj);
            case 5:
                return DefaultOfferRowProvider.configureSecondaryOfferText((TextItemViewDataBuilder) obj);
            case 6:
                return DefaultOfferStatusChipProvider.configureOptInGroup((TextGroupViewDataBuilder) obj);
            case 7:
                return DefaultOfferStatusChipProvider.configureInUseText((TextItemViewDataBuilder) obj);
            case 8:
                return DefaultOfferStatusChipProvider.configureInUseGroup((TextGroupViewDataBuilder) obj);
            case 9:
                return DefaultOfferStatusChipProvider.configureOptInText((TextItemViewDataBuilder) obj);
            case 10:
                return DefaultOfferStatusChipProvider.configureOptInRow((TextGroupRowViewDataBuilder) obj);
            case 11:
                return DefaultOfferStatusChipProvider.configureInUseRow((TextGroupRowViewDataBuilder) obj);
            case 12:
                return DefaultPreviewBetslipCardProvider.configureNonCombinableLegsText((TextItemViewDataBuilder) obj);
            case 13:
                return DefaultPreviewBetslipCardProvider.configureNonCombinableLegsRow((TextGroupViewDataBuilder) obj);
            // Index 14 and every index outside 0 to 13 reach this step.
            default:
                return DefaultPreviewBetslipCardProvider.configureNonCombinableLegsGroup((TextGroupRowViewDataBuilder) obj);
        }
    }
}
