/*
 * Holds one straight bet and, when invoked, passes the given builder to
 * DefaultStraightBetInfoProvider to build either the market text or the title group, as chosen by
 * caseIndex.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.AvailableBet;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class StraightBetInfoFunction implements Function1 {
    public final int caseIndex;
    public final AvailableBet.StraightBet straightBet$inlined;

    public StraightBetInfoFunction(AvailableBet.StraightBet straightBet, int i) {
        this.caseIndex = i;
        this.straightBet$inlined = straightBet;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 expects a TextItemViewDataBuilder for buildMarketText. Every other value expects a
        // TextGroupViewDataBuilder for buildTitleGroup, and the wrong builder type throws
        // ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return DefaultStraightBetInfoProvider.buildMarketText(this.straightBet$inlined, (TextItemViewDataBuilder) obj);
            default:
                return DefaultStraightBetInfoProvider.buildTitleGroup(this.straightBet$inlined, (TextGroupViewDataBuilder) obj);
        }
    }
}
