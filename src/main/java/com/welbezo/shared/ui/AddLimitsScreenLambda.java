/*
 * Replays an add-limits screen composable with captured view data, an action callback and a flag
 * word. Variant 0 routes through addLimitsScreenV2Restart with the runtime integer. Any other
 * variant calls h.a with the same data and callback, plus a flag word derived from the captured
 * one, and returns Unit.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welbezo.shared.limitsV2.model.AddLimitsScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddLimitsScreenLambda implements Function2 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final AddLimitsScreenViewData addLimitsScreenViewData;
    public final Function1 onAccountDetailsAction;
    public final int changed;

    public AddLimitsScreenLambda(AddLimitsScreenViewData addLimitsScreenViewData, Function1 onAccountDetailsAction, int changed, int variant) {
        this.variant = variant;
        this.addLimitsScreenViewData = addLimitsScreenViewData;
        this.onAccountDetailsAction = onAccountDetailsAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only variant 0 unboxes this value, so a null second argument fails there alone. A
        // non-Integer fails the cast in both variants.
        Integer integer = (Integer) changedArg;
        switch (this.variant) {
            case 0:
                {
                    int intValue = integer;
                    return CommonAddLimitsComponentKt.addLimitsScreenV2Restart(this.addLimitsScreenViewData, this.onAccountDetailsAction, this.changed, composer, intValue);
                }
            default:
                {
                    // Setting bit 0 first means a captured 4 reaches updateChangedFlags as 5.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    androidx.camera.core.impl.utils.executor.h.a(this.addLimitsScreenViewData, this.onAccountDetailsAction, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
