/*
 * Captures a visibility flag and a flags int. On invoke it draws one of three small composables
 * chosen by mode, using the Composer supplied by the caller.
 */
package com.welbezo.shared.components.mybets;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.ui.components.inputfields.TextFieldDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.J;

public final class BetLegDividerLambda implements Function2 {
    public final int mode;
    public final boolean isVisible;
    public final int flags;

    public BetLegDividerLambda(boolean isVisible, int flags, int mode) {
        this.mode = mode;
        this.isVisible = isVisible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        Integer changedBoxed = (Integer) changedArg;
        // Modes 0 and 1 forward the stored values together with the caller's changed flags. Any
        // other mode ignores the caller's changed value and builds its own from the stored flags.
        switch (mode) {
            case 0:
                {
                    int changed = changedBoxed;
                    return BetLegComponentKt.showNoStatusLegItemIndicator(this.isVisible, this.flags, composer, changed);
                }
            case 1:
                {
                    int changed = changedBoxed;
                    return TextFieldDividerKt.TextFieldDivider(this.isVisible, this.flags, composer, changed);
                }
            default:
                {
                    // The unboxing still throws NullPointerException on a null changed argument,
                    // even though the value is discarded.
                    changedBoxed.intValue();
                    // Sets the low bit of the stored flags before passing them to d.f0; for
                    // example, flags 4 becomes 5, and flags 5 stays 5.
                    int updatedFlags = androidx.compose.runtime.d.f0(this.flags | 1);
                    J.n(this.isVisible, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
