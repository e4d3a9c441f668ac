/*
 * Turns a stored row index and index into a one-argument Kotlin function that passes a builder to
 * one of two static methods on DefaultPreviewBetslipCardProvider. The caseIndex fixed at
 * construction picks the method, and with it the builder type the argument must have.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class IndexedBuilderFunction implements Function1 {
    public final int caseIndex;
    public final int $rowIndex$inlined;
    public final int $index;

    /**
     * The arguments go into the fields in a different order: the first int becomes
     * $rowIndex$inlined, the second $index, and the last caseIndex.
     */
    public IndexedBuilderFunction(int $rowIndex, int $index, int i) {
        this.caseIndex = i;
        this.$rowIndex$inlined = $rowIndex;
        this.$index = $index;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseIndex 0 expects a TextGroupViewDataBuilder, and any other value expects a
        // TextItemViewDataBuilder. A mismatched argument throws ClassCastException. For example,
        // new IndexedBuilderFunction(2, 5, 0) calls configureLegsCannotBeCombinedGroup(2, 5,
        // builder).
        switch (this.caseIndex) {
            case 0:
                int groupIndex = this.$index;
                int groupRowIndex = this.$rowIndex$inlined;
                TextGroupViewDataBuilder $this$withGroup = (TextGroupViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureLegsCannotBeCombinedGroup(groupRowIndex, groupIndex, $this$withGroup);
            default:
                int textIndex = this.$index;
                int textRowIndex = this.$rowIndex$inlined;
                TextItemViewDataBuilder $this$withTextItem = (TextItemViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureLegsCannotBeCombinedText(textRowIndex, textIndex, $this$withTextItem);
        }
    }
}
