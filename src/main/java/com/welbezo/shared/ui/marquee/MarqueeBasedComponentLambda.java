/*
 * Packs a marquee header's arguments into a Function2 that Compose can call later with a Composer
 * and a boxed changed value. The constructor only stores fields. invoke unboxes the Integer and
 * hands the stored fields and the composer to one of two renderers, chosen by caseIndex.
 */
package com.welbezo.shared.ui.marquee;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.s;

import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.core.StringifiedEquality;
import com.welbezo.shared.eventpreview.model.EventChipScoresViewData;
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems;

import kotlin.jvm.functions.Function2;

public final class MarqueeBasedComponentLambda implements Function2 {
    public final int caseIndex;
    public final int firstInt;
    /**
     * The field is typed as StringifiedEquality but is cast per case. Case 0 needs a
     * TextItemViewData and every other case needs an EventChipScoresViewData, so a mismatched
     * object throws ClassCastException only when invoke runs.
     */
    public final StringifiedEquality equality;
    public final EventHeaderMetadataItems items;
    public final int rest;
    public final s modifier;

    public MarqueeBasedComponentLambda(StringifiedEquality stringifiedEquality, EventHeaderMetadataItems eventHeaderMetadataItems, s modifier, int firstInt, int rest, int caseIndex) {
        this.caseIndex = caseIndex;
        this.equality = stringifiedEquality;
        this.items = eventHeaderMetadataItems;
        this.modifier = modifier;
        this.firstInt = firstInt;
        this.rest = rest;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        // Only 0 is matched explicitly. Any other value, including negatives, goes to
        // renderHeaderMetadata in MarqueeSetBasedComponentKt.
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                return MarqueeOutrightBasedComponentKt.recomposeDescriptionRow((TextItemViewData) this.equality, this.items, this.modifier, this.firstInt, this.rest, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArgument;
                int intValue = ((Integer) changedArgument).intValue();
                return MarqueeSetBasedComponentKt.renderHeaderMetadata((EventChipScoresViewData) this.equality, this.items, this.modifier, this.firstInt, this.rest, composer, intValue);
            }
        }
    }
}
