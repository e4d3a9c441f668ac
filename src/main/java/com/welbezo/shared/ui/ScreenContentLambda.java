/*
 * Replays one of four composables that take a modifier and an integer value, using the captured
 * arguments and flag word plus the Composer given to invoke(). Variants 0 to 2 forward both flag
 * values to restart helpers and return their result. The default calls wheelSpin directly and
 * returns Unit.
 */
package com.welbezo.shared.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt;
import com.welbezo.shared.ui.components.miscellaneous.ShowDeviceAndTimeInformationKt;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which lambda body invoke() runs
    public final int variant;
    public final Modifier modifier;
    /**
     * This value is passed through untouched to every target. Nothing here checks its range.
     */
    public final int value;
    public final int changed;

    public ScreenContentLambda(Modifier modifier, int value, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        // A non-Integer second argument fails the cast in every variant, but only variants 0 to 2
        // unbox it. The default ignores it.
        switch (this.variant) {
            case 0:
                {
                    int intValue = integer;
                    return AccountSessionDetailsKt.accountSessionDetailsRestart(this.modifier, this.value, this.changed, composer, intValue);
                }
            case 1:
                {
                    int intValue = integer;
                    return LoadingIndicatorsKt.loadingIndicatorRestart(this.modifier, this.value, this.changed, composer, intValue);
                }
            case 2:
                {
                    int intValue = integer;
                    return ShowDeviceAndTimeInformationKt.showDeviceAndTimeInformationRestart(this.modifier, this.value, this.changed, composer, intValue);
                }
            default:
                {
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    // wheelSpin takes the composer before the value, unlike the restart helpers.
                    // The flag word is the captured one with bit 0 set, so 8 becomes 9 before
                    // updateChangedFlags.
                    WheelSpinComposables.wheelSpin(this.modifier, composer, this.value, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
