/*
 * Binds a Typography and a fixed index into a raw Kotlin one-argument function that applies one of
 * the preview card's loading-state builder steps with that typography. Three instances that differ
 * only in index can share one typography across the row, text and group steps.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.commonui.components.Typography;

import kotlin.jvm.functions.Function1;

// Applies the preview card builder step chosen by index.
public final class PreviewCardBuilderThunk implements Function1 {

    public final Typography typography;

    public final int index;

    public PreviewCardBuilderThunk(Typography typography, int i) {
        this.index = i;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 expects a TextGroupRowViewDataBuilder, 1 a TextItemViewDataBuilder, and 2 or any
        // other index a TextGroupViewDataBuilder. A builder of another type throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return DefaultPreviewBetslipCardProvider.configureLoadingRow(this.typography,
                                                                             (TextGroupRowViewDataBuilder)
                                                                                     obj);
            case 1:
                return DefaultPreviewBetslipCardProvider.configureLoadingText(this.typography,
                                                                              (TextItemViewDataBuilder)
                                                                                      obj);
            default:
                return DefaultPreviewBetslipCardProvider.configureLoadingGroup(this.typography,
                                                                               (TextGroupViewDataBuilder)
                                                                                       obj);
        }
    }
}
