/*
 * Binds a card provider, a preview bet item and a typography into a one-argument Kotlin function
 * that fills in top-row builders through static methods on DefaultPreviewBetslipCardProvider. The
 * constructor called decides which method runs. The two constructors differ only in parameter
 * order, and each hard-codes its own caseIndex.
 */
package com.welbezo.shared.feature.betslip.core.providers;

import com.welbezo.shared.betslip.core.domain.models.DomainBetItem;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.Typography;

import kotlin.jvm.functions.Function1;

public final class PreviewCardBuilderFunction implements Function1 {
    public final int caseIndex;
    public final DomainBetItem.PreviewBetItem previewBetItem$inlined;
    public final DefaultPreviewBetslipCardProvider cardProvider$inlined;
    public final Typography typography$inlined;

    /**
     * The item-first parameter order selects caseIndex 1, which routes invoke to
     * configureTopRowIconAndText with a TextGroupViewDataBuilder.
     */
    public PreviewCardBuilderFunction(DomainBetItem.PreviewBetItem previewBetItem, DefaultPreviewBetslipCardProvider cardProvider, Typography typography) {
        this.caseIndex = 1;
        this.previewBetItem$inlined = previewBetItem;
        this.cardProvider$inlined = cardProvider;
        this.typography$inlined = typography;
    }

    /**
     * The provider-first parameter order selects caseIndex 0, which routes invoke to
     * configureTopRowGroup with a TextGroupRowViewDataBuilder. Swapping the first two arguments at
     * a call site therefore changes which method runs, not just which field is assigned.
     */
    public PreviewCardBuilderFunction(DefaultPreviewBetslipCardProvider cardProvider, DomainBetItem.PreviewBetItem previewBetItem, Typography typography) {
        this.caseIndex = 0;
        this.cardProvider$inlined = cardProvider;
        this.previewBetItem$inlined = previewBetItem;
        this.typography$inlined = typography;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DefaultPreviewBetslipCardProvider rowCardProvider = this.cardProvider$inlined;
                DomainBetItem.PreviewBetItem rowPreviewBetItem = this.previewBetItem$inlined;
                Typography rowTypography = this.typography$inlined;
                TextGroupRowViewDataBuilder $this$withRow = (TextGroupRowViewDataBuilder) obj;
                return DefaultPreviewBetslipCardProvider.configureTopRowGroup(rowCardProvider, rowPreviewBetItem, rowTypography, $this$withRow);
            default:
                DefaultPreviewBetslipCardProvider groupCardProvider = this.cardProvider$inlined;
                DomainBetItem.PreviewBetItem groupPreviewBetItem = this.previewBetItem$inlined;
                Typography groupTypography = this.typography$inlined;
                TextGroupViewDataBuilder $this$withGroup = (TextGroupViewDataBuilder) obj;
                // This target takes the item before the provider, the reverse of
                // configureTopRowGroup above. The argument order here must follow that method's
                // own signature.
                return DefaultPreviewBetslipCardProvider.configureTopRowIconAndText(groupPreviewBetItem, groupCardProvider, groupTypography, $this$withGroup);
        }
    }
}
