/*
 * Runs one of four functions on a single captured value when invoked, chosen by the integer given
 * at construction. Cases 0 to 2 treat the capture as a ViewState and build dialog, screen or
 * settings view data through WheelSpinInteractor helpers, and any other case treats it as a String
 * for the initializeGame helper.
 */
package com.welbezo.shared.casino.f2p.wheelspin;

import com.welbezo.shared.core.ViewState;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument lambda holding one captured value; the case id selects which lambda body is invoked.
 */
public final class WheelSpinViewDataSupplier implements Function0<Object> {
    public final int caseId;
    /**
     * Cast only inside invoke, so a value of the wrong type for the case fails with
     * ClassCastException when invoked, not at construction.
     */
    public final Object capture;

    public WheelSpinViewDataSupplier(Object obj, int i) {
        this.capture = obj;
        this.caseId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return WheelSpinInteractor$dialogViewData$3.dialogViewData_delegate$lambda$3$lambda$2((ViewState) this.capture);
            case 1:
                return WheelSpinInteractor$screenViewData$4.screenViewData_delegate$lambda$14$lambda$13$lambda$12$lambda$11((ViewState) this.capture);
            case 2:
                return WheelSpinInteractor$settingsViewData$4.settingsViewData_delegate$lambda$19$lambda$18$lambda$17$lambda$16$lambda$15((ViewState) this.capture);
            default:
                return WheelSpinInteractor.initializeGame$lambda$22((String) this.capture);
        }
    }
}
