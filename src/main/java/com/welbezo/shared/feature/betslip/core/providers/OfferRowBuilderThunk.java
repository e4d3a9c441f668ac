/*
 * Binds offer data, a flag and a fixed index into a raw Kotlin one-argument function that forwards
 * all three, with the received builder, to a static step in DefaultOfferRowProvider. Index 0
 * expects a TextItemViewDataBuilder and every other index a TextGroupViewDataBuilder. The flag is
 * passed through without being read here.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.BetOfferData;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

// Applies the offer row builder step chosen by index.
public final class OfferRowBuilderThunk implements Function1 {

    public final BetOfferData data;

    public final boolean flag;

    public final int index;

    public OfferRowBuilderThunk(BetOfferData betOfferData, boolean flag, int i) {
        this.index = i;
        this.data = betOfferData;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultOfferRowProvider.configureOfferDataText(this.data, this.flag, (TextItemViewDataBuilder) obj);
            default:
                return DefaultOfferRowProvider.configureOfferDataGroup(this.data, this.flag, (TextGroupViewDataBuilder) obj);
        }
    }
}
