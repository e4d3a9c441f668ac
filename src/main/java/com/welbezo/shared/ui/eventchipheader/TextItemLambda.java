/*
 * Binds one TextItemViewData and a flag word into a two-argument Kotlin function whose variant
 * picks one of five text composables. Variants 0 and 1 pass the flags and the boxed incoming int
 * to the bets counter or marquee text helper and return its result. Variants 2 and 3, and every
 * other value, call one of three modal text items with the low bit of the flags set, and return
 * Unit.
 */
package com.welbezo.shared.ui.eventchipheader;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;

import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextItemLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final TextItemViewData data;
    public final int flags;

    public TextItemLambda(TextItemViewData data, int flags, int variant) {
        this.variant = variant;
        this.data = data;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        // The cast happens before the switch, so a non-Integer second argument throws
        // ClassCastException on every variant, including the modal ones that ignore it.
        Integer changed = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                return RegularEventChipHeaderKt.invokeBetsCounterComponent(this.data, this.flags, composer, changed);
            case 1:
                return MarqueeSetBasedComponentKt.recomposeMarqueeTextItem(this.data, this.flags, composer, changed);
            case 2: {
                // Flags 0 become 1 and 8 become 9 before d.f0, while 1 stays 1.
                int updatedFlags = d.f0(this.flags | 1);
                ModalComposablesKt.ModalTextItem(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedFlags = d.f0(this.flags | 1);
                ModalComposablesKt.ModalSecondaryTextItem(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // This branch is reached by any variant other than 0 to 3, negative values included.
            default: {
                int updatedFlags = d.f0(this.flags | 1);
                ModalComposablesKt.ModalTertiaryTextItem(this.data, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
