/*
 * Holds three untyped values and a fixed index as a raw Kotlin zero-argument function, so two
 * unrelated provider calls can share one class. The values are stored as Object and cast only
 * inside invoke. A caller that pairs an index with values of the wrong types therefore gets a
 * ClassCastException when the thunk runs, not when it is built.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.commonui.components.Typography;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsContent;
import com.welbezo.shared.feature.betslip.core.models.BetslipKeyboard;
import com.welbezo.shared.feature.betslip.core.models.BetslipWagerSection;

import kotlin.jvm.functions.Function0;

// Runs the card provider function chosen by index with the captured values.
public final class BetslipCardProviderThunk implements Function0 {

    public final Object payload;

    public final Object secondary;

    public final Object tertiary;

    public final int index;

    /**
     * Note the parameter order: the payload comes before the index, and the other two values come
     * after it.
     */
    public BetslipCardProviderThunk(Object obj, int i, Object obj2, Object obj3) {
        this.index = i;
        this.payload = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke() {
        // Index 0 reads the three values as content, wager section and keyboard. Every other index
        // reads them as preview item, preview provider and typography, in that order.
        switch (this.index) {
            case 0:
                return DefaultBetSlipCardProvider$provide$1$1.describeCardState((BetslipCardsContent) this.payload,
                                                                                (BetslipWagerSection)
                                                                                        this.secondary,
                                                                                (BetslipKeyboard)
                                                                                        this.tertiary);
            default:
                return DefaultPreviewBetslipCardProvider.createTopRowTitleGroup((DomainBetItem.PreviewBetItem)
                                                                                        this.payload,
                                                                                (DefaultPreviewBetslipCardProvider)
                                                                                        this.secondary,
                                                                                (Typography)
                                                                                        this.tertiary);
        }
    }
}
