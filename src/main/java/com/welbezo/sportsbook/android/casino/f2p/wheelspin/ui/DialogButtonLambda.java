/*
 * Holds the arguments for one dialog button and replays them when invoked with a composer. Which
 * constructor is used sets the variant: variant 0 calls WheelSpinDialogs.DialogButton and variant
 * 1 calls G.o, each with the same seven values. The changed flags are rebuilt from the stored
 * changed value on every call.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLambda implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final String text;

    public final boolean enabled;

    public final Function0 onClick;

    public final int changed;

    public final int defaults;

    /**
     * Parameter order (Modifier first) selects variant 0; the values are stored unchanged.
     */
    public DialogButtonLambda(Modifier modifier, String text, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Parameter order (String first) selects variant 1; the stored fields match the other
     * constructor's, only the target differs.
     */
    public DialogButtonLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Bit 0 is always set before the flags go to d.f0; for example, a stored changed
                // of 4 becomes 5 and 5 stays 5.
                int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                WheelSpinDialogs.DialogButton(changedFlags, this.defaults, composer, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
            // Reached by variant 1, the only other value either constructor assigns.
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changedFlags2 = androidx.compose.runtime.d.f0(this.changed | 1);
                androidx.work.G.o(changedFlags2, this.defaults, composer2, this.modifier, this.text, this.onClick, this.enabled);
                return Unit.INSTANCE;
        }
    }
}
