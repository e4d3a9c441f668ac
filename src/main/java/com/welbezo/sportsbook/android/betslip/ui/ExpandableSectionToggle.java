/*
 * Packs six small actions on two caller-owned state holders into one Function0, with variant
 * picking the action. Variants 0 and 1 clear a flag through a helper and set the second holder to
 * null. Variant 2 sets the first holder to false and the second to true. Variant 4 flips the first
 * Boolean and stores a rotation of 0 or 180 in the second. Variant 3 and the default return a
 * Boolean computed from both holders instead of Unit.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ExpandableSectionToggle implements Function0 {
    /* Selects which call site this shared lambda stands for. */
    public final int variant;
    /**
     * Holds a Boolean in most variants but a DrawerState in the default branch, so the casts in
     * invoke depend on the caller pairing the holders with the right variant.
     */
    public final androidx.compose.runtime.q0 firstState;
    public final androidx.compose.runtime.q0 secondState;

    public ExpandableSectionToggle(androidx.compose.runtime.q0 firstState, androidx.compose.runtime.q0 secondState,
            int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                QuickBetComposablesKt.setStateValue(this.firstState, false);
                secondState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                BetslipContent.setBooleanState(this.firstState, false);
                secondState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                {
                    this.firstState.setValue(Boolean.FALSE);
                    Boolean value = Boolean.TRUE;
                    secondState.setValue(value);
                    return Unit.INSTANCE;
                }
            case 3:
                // True when the first holder is true, or when W applied to the second holder's
                // String returns false.
                return (Boolean) this.firstState.getValue() || !StringsKt.W((String) secondState.getValue());
            case 4:
                {
                    androidx.compose.runtime.q0 state = this.firstState;
                    state.setValue(!(Boolean) state.getValue());
                    // The new value is read after the flip. If it was false it becomes true and
                    // the rotation is 0.0. If it was true it becomes false and the rotation is
                    // 180.0.
                    Float rotation = ((Boolean) state.getValue()).booleanValue() ? 0.0F : 180.0F;
                    secondState.setValue(rotation);
                    return Unit.INSTANCE;
                }
            default:
                // True only when the first holder is DrawerState.Opened and the second holder's
                // Boolean is true.
                return (DrawerState) this.firstState.getValue() == DrawerState.Opened
                        && (Boolean) secondState.getValue();
        }
    }
}
