/*
 * Wraps a preview bet item and a typography into a one-argument Kotlin function that hands a UI
 * builder to one of four static configuration methods on DefaultPreviewBetslipCardProvider. The
 * caseIndex set once in the constructor selects the method, and therefore the builder type the
 * argument is cast to. Every branch passes the item and the typography through unchanged, in that
 * order, ahead of the builder.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.commonui.components.Typography;

import kotlin.jvm.functions.Function1;

public final class PreviewBetslipBuilderFunction implements Function1 {
    public final int caseIndex;
    public final DomainBetItem.PreviewBetItem previewBetItem$inlined;
    public final Typography typography$inlined;

    /**
     * The last int becomes caseIndex. 0 routes to configureNumberOfBetsText, 1 to
     * configureNumberOfBetsRow, 2 to configureTopRowText, and every other value, negatives
     * included, to configureNumberOfBetsGroup.
     */
    public PreviewBetslipBuilderFunction(DomainBetItem.PreviewBetItem previewBetItem, Typography typography, int i) {
        this.caseIndex = i;
        this.previewBetItem$inlined = previewBetItem;
        this.typography$inlined = typography;
    }

    @Override
    public final Object invoke(Object obj) {
        Typography typography;
        DomainBetItem.PreviewBetItem previewBetItem;
        // Each branch casts obj to its own builder type before any configuration runs. So an
        // instance built with caseIndex 1 expects a TextGroupRowViewDataBuilder, and handing it a
        // TextItemViewDataBuilder throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                previewBetItem = this.previewBetItem$inlined;
                typography = this.typography$inlined;
                TextItemViewDataBuilder $this$withTextItem = (TextItemViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureNumberOfBetsText(previewBetItem, typography, $this$withTextItem);
            case 1:
                previewBetItem = this.previewBetItem$inlined;
                typography = this.typography$inlined;
                TextGroupRowViewDataBuilder $this$withRow = (TextGroupRowViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureNumberOfBetsRow(previewBetItem, typography, $this$withRow);
            case 2:
                previewBetItem = this.previewBetItem$inlined;
                typography = this.typography$inlined;
                TextItemViewDataBuilder $this$withTopRowTextItem = (TextItemViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureTopRowText(previewBetItem, typography, $this$withTopRowTextItem);
            default:
                previewBetItem = this.previewBetItem$inlined;
                typography = this.typography$inlined;
                TextGroupViewDataBuilder $this$withGroup = (TextGroupViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureNumberOfBetsGroup(previewBetItem, typography, $this$withGroup);
        }
    }
}
