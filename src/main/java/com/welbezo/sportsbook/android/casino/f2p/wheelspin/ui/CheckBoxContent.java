/*
 * Stores the arguments of one SpinSwitch call and repeats that call each time it is invoked. The
 * incoming flag value is used only for its Integer cast.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CheckBoxContent implements Function2 {
    public final boolean checked;
    public final Function0 onClick;
    public final float x;
    public final float y;
    public final float z;
    public final int size;

    public CheckBoxContent(boolean checked, Function0 onClick, float x, float y, float z, int size) {
        this.checked = checked;
        this.onClick = onClick;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        ((Integer) changedObj).getClass();
        // The stored size is ORed with 1 before going through d.f0, so bit 0 of the value passed
        // is set whatever size held.
        SpinSwitchKt.SpinSwitch(this.checked, this.onClick, this.x, this.y, this.z, composer, androidx.compose.runtime.d.f0(this.size | 1));
        return Unit.a;
    }
}
