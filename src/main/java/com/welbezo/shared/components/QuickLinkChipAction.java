/*
 * Captures an onSelect callback and a QuickLinkViewData so a chip's click can be passed around as
 * a no-argument Function0. Running it passes both to CircularQuickLinksChipKt when $id is 0, or to
 * PillQuickLinksChipKt for any other id, and returns that call's result.
 */
package com.welbezo.shared.components;

import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class QuickLinkChipAction implements Function0 {
    public final int $id;
    public final Function1 onSelect;
    public final QuickLinkViewData quickLinkData;

    /**
     * i becomes $id and nothing limits it, so 1 and any other non-zero value give the pill
     * handler.
     */
    public QuickLinkChipAction(Function1 function1, QuickLinkViewData quickLinkViewData, int i) {
        this.$id = i;
        this.onSelect = function1;
        this.quickLinkData = quickLinkViewData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return CircularQuickLinksChipKt.invokeLinkClickListener(this.onSelect, this.quickLinkData);
            default:
                return PillQuickLinksChipKt.invokeLinkClick(this.onSelect, this.quickLinkData);
        }
    }
}
