/*
 * Replays a WheelSpinUiKt composable with the stored view model, view data and controller. Kind 0
 * calls WheelSpinBody and any other kind calls WheelSpinBodyContent.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelSpinBodyLambda implements Function2 {
    public final WheelSpinViewModel stateHolder;
    public final WheelSpinViewData data;
    public final WheelSpinController handlers;
    /**
     * Holds the constructor's changed argument; invoke ORs it with 1 and passes the result through
     * d.f0.
     */
    public final int x;
    public final int kind;

    public WheelSpinBodyLambda(WheelSpinViewModel wheelSpinViewModel, WheelSpinViewData wheelSpinViewData, WheelSpinController wheelSpinController, int changed, int kind) {
        this.kind = kind;
        this.stateHolder = wheelSpinViewModel;
        this.data = wheelSpinViewData;
        this.handlers = wheelSpinController;
        this.x = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.kind;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerObj;
        ((Integer) changedObj).intValue();
        // Only the Integer cast of the incoming flags matters. Their value is dropped, so both
        // calls get the stored flags instead.
        switch (i) {
            case 0:
                WheelSpinUiKt.WheelSpinBody(this.stateHolder, this.data, this.handlers, composer, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
            default:
                WheelSpinUiKt.WheelSpinBodyContent(this.stateHolder, this.data, this.handlers, composer, androidx.compose.runtime.d.f0(this.x | 1));
                return Unit.a;
        }
    }
}
