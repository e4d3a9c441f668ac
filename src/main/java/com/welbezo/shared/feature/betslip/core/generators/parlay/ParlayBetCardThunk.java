/*
 * Binds a parlay bet item and a fixed index into a raw Kotlin one-argument function, so the parlay
 * card provider can hand out several builder steps without a class per step. Each invoke casts the
 * builder it receives to the type the chosen step takes and returns whatever
 * DefaultParlayBetCardProvider returns for that item and builder.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay;

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

// Applies the parlay card builder step chosen by index.
public final class ParlayBetCardThunk implements Function1 {

    public final DomainBetItem.ParlayBetItem item;

    public final int index;

    public ParlayBetCardThunk(DomainBetItem.ParlayBetItem parlayBetItem, int i) {
        this.index = i;
        this.item = parlayBetItem;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index decides which builder is expected: 0 takes a TextItemViewDataBuilder, 2 a
        // TextGroupRowViewDataBuilder, and 1 or any index other than 0, 1 or 2 a
        // TextGroupViewDataBuilder. A builder of the wrong type fails with ClassCastException.
        switch (this.index) {
            case 0:
                return DefaultParlayBetCardProvider.buildIncludedSgpsText(this.item,
                                                                          (TextItemViewDataBuilder)
                                                                                  obj);
            case 1:
                return DefaultParlayBetCardProvider.buildIncludedSgpsGroup(this.item,
                                                                           (TextGroupViewDataBuilder)
                                                                                   obj);
            case 2:
                return DefaultParlayBetCardProvider.buildCardRow(this.item,
                                                                 (TextGroupRowViewDataBuilder)
                                                                         obj);
            default:
                return DefaultParlayBetCardProvider.buildLegGroup(this.item,
                                                                  (TextGroupViewDataBuilder) obj);
        }
    }
}
