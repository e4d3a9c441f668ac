/*
 * Captures one TextGroupViewData and a fixed index as a raw Kotlin zero-argument function that
 * hands the group to one of four static methods in DefaultOddsStatusViewDataProvider or
 * DefaultPreviewBetslipCardProvider. The group reference is stored at construction, so every
 * invoke passes that same reference.
 */
package com.welbezo.shared.feature.betslip.core.generators.parlay;

import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.feature.betslip.core.providers.DefaultPreviewBetslipCardProvider;

import kotlin.jvm.functions.Function0;

// Supplies the text group through the provider function chosen by index.
public final class ParlayOddsStatusThunk implements Function0 {

    public final TextGroupViewData data;

    public final int index;

    public ParlayOddsStatusThunk(TextGroupViewData data, int i) {
        this.index = i;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 1 go to the odds-status provider; 2 and all other values go to the preview
        // card provider.
        switch (this.index) {
            case 0:
                return DefaultOddsStatusViewDataProvider.passGroupAlt(this.data);
            case 1:
                return DefaultOddsStatusViewDataProvider.passGroup(this.data);
            case 2:
                return DefaultPreviewBetslipCardProvider.passThroughGroup(this.data);
            default:
                return DefaultPreviewBetslipCardProvider.passThroughTopGroup(this.data);
        }
    }
}
