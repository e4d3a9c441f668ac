/*
 * Holds the arguments for one quick-link chip so that its recomposition can run as a Function2 of
 * a Composer and an Integer. $id 0 sends them to
 * CircularQuickLinksChipKt.callCircularQuickLinksChip and every other id sends them to
 * PillQuickLinksChipKt.recomposePillQuickLinksChip, both in the same argument order.
 */
package com.welbezo.shared.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonmarketui.model.quickLinks.QuickLinkViewData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class QuickLinkChipComposable implements Function2 {
    public final int $id;
    public final int $o$$changed;
    public final int $o$$default;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final QuickLinkViewData quickLinkData;

    /**
     * The three ints arrive as changed flags, default flags and then $id, so only i3 selects the
     * chip style. Swapping i and i2 compiles and runs but passes the wrong flags.
     */
    public QuickLinkChipComposable(QuickLinkViewData quickLinkViewData, Modifier modifier, Function1 function1, int i, int i2, int i3) {
        this.$id = i3;
        this.quickLinkData = quickLinkViewData;
        this.modifier = modifier;
        this.onSelect = function1;
        this.$o$$changed = i;
        this.$o$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                return CircularQuickLinksChipKt.callCircularQuickLinksChip(this.quickLinkData, this.modifier, this.onSelect, this.$o$$changed, this.$o$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PillQuickLinksChipKt.recomposePillQuickLinksChip(this.quickLinkData, this.modifier, this.onSelect, this.$o$$changed, this.$o$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
