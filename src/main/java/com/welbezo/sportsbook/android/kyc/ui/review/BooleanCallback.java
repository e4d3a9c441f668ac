/*
 * Turns two no-argument callbacks into a function of one Boolean. With variant 0 the value picks
 * exactly one callback per call: onTrue for true and onFalse for false.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback
implements Function1 {
    // Selects which lambda body runs
    public final int variant;
    public final Function0 $onTrue;
    public final Function0 $onFalse;

    public BooleanCallback(int variant, Function0 function0, Function0 function02) {
        this.variant = variant;
        this.$onTrue = function0;
        this.$onFalse = function02;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-Boolean argument fails this cast with ClassCastException. A null passes the cast
        // but fails unboxing in variant 0, while the default branch never reads the value.
        Boolean bl = (Boolean) o;
        switch (variant) {
            case 0:
                if (bl) {
                    this.$onTrue.invoke();
                } else {
                    this.$onFalse.invoke();
                }
                return Unit.INSTANCE;
            default:
                {
                    // Runs both callbacks regardless of the flag
                    this.$onTrue.invoke();
                    this.$onFalse.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
