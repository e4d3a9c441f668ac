/*
 * Captures a card provider, a preview bet item, a double named dirtyOdds and an index. When
 * invoked, it passes these with a TextGroupRowViewDataBuilder to
 * DefaultPreviewBetslipCardProvider.configureBottomRowGroup. There is only one target, so no case
 * selector is stored.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;

import kotlin.jvm.functions.Function1;

public final class PreviewRowBuilderFunction implements Function1 {
    public final DomainBetItem.PreviewBetItem previewBetItem$inlined;
    public final DefaultPreviewBetslipCardProvider cardProvider$inlined;
    public final double $dirtyOdds$inlined;
    public final int $index;

    public PreviewRowBuilderFunction(DefaultPreviewBetslipCardProvider cardProvider, DomainBetItem.PreviewBetItem previewBetItem, double dirtyOdds, int index) {
        this.previewBetItem$inlined = previewBetItem;
        this.cardProvider$inlined = cardProvider;
        this.$dirtyOdds$inlined = dirtyOdds;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        DefaultPreviewBetslipCardProvider cardProvider = this.cardProvider$inlined;
        DomainBetItem.PreviewBetItem previewBetItem = this.previewBetItem$inlined;
        double $dirtyOdds = this.$dirtyOdds$inlined;
        int index = this.$index;
        TextGroupRowViewDataBuilder $this$withRow = (TextGroupRowViewDataBuilder) obj;
        // The target takes the item before the provider, although the constructor takes the
        // provider first. An argument of any other builder type fails the cast above with
        // ClassCastException.
        return DefaultPreviewBetslipCardProvider.configureBottomRowGroup(previewBetItem, cardProvider, $dirtyOdds, index, $this$withRow);
    }
}
