/*
 * Wraps one of two calls as a Function2 so that an o and an Integer supplied later complete the
 * argument list. Variant 0 renders a head-to-head bar, and variant 1 calls the checkbox preview.
 * Each constructor fixes its own variant and stores the object it needs in the shared data field.
 */
package com.welbezo.shared.cards.stats;

import androidx.compose.runtime.o;

import com.welbezo.shared.cards.models.HeadToHeadBar;
import com.welbezo.shared.ui.components.miscellaneous.CheckboxKt;
import com.welbezo.shared.ui.components.miscellaneous.CustomCheckBoxSize;

import kotlin.jvm.functions.Function2;

public final class HeadToHeadCardLambda implements Function2 {
    public final int variant;
    public final Object data;
    /**
     * The two flags keep their constructor order and are passed in that same order by both
     * branches. Only variant 1 places firstFlag before the data object.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;

    public HeadToHeadCardLambda(HeadToHeadBar headToHeadBar, boolean firstFlag, boolean secondFlag, int changed) {
        this.variant = 0;
        this.data = headToHeadBar;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    /**
     * Fixes variant 1. Data then holds a CustomCheckBoxSize, which the default branch casts back.
     */
    public HeadToHeadCardLambda(boolean firstFlag, CustomCheckBoxSize customCheckBoxSize, boolean secondFlag, int changed) {
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.data = customCheckBoxSize;
        this.secondFlag = secondFlag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int intValue = ((Integer) flagsArg).intValue();
        boolean firstFlag = this.firstFlag;
        Object data = this.data;
        int changed = this.changed;
        switch (this.variant) {
            case 0:
                o composer = (o) composerArg;
                return HeadToHeadCardComponentKt.recomposeHeadToHeadBarView((HeadToHeadBar) data, firstFlag, this.secondFlag, changed, composer, intValue);
            // Serves variant 1. Only the two constructors set the variant, so this branch is never
            // reached with a HeadToHeadBar in data.
            default:
                o composer2 = (o) composerArg;
                return CheckboxKt.invokeActivePreview(firstFlag, (CustomCheckBoxSize) data, this.secondFlag, changed, composer2, intValue);
        }
    }
}
