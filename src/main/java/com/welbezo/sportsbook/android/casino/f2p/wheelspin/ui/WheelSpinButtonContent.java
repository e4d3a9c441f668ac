/*
 * Draws the settings arrow button by passing the stored click handler to
 * WheelSpinSettingsRenderer.ArrowButton with flags 0. The exception is when the low two bits of
 * the incoming flags equal 2 and the composer's D() check returns true: then Q() is called and
 * nothing is drawn.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WheelSpinButtonContent implements Function2 {
    public final Function0 onClick;

    public WheelSpinButtonContent(Function0 function0) {
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2) {
            androidx.compose.runtime.s composerImpl = (androidx.compose.runtime.s) composer;
            if (composerImpl.D()) {
                composerImpl.Q();
                return Unit.a;
            }
        }
        WheelSpinSettingsRenderer.ArrowButton(this.onClick, composer, 0);
        return Unit.a;
    }
}
