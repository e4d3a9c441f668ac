/*
 * Binds an index to a Function1 callback so that a later zero-argument call can pass that index
 * on. Variant 0 forwards to the responsible gaming screen's toggle handler, and any other variant
 * goes to the multi-button click handler.
 */
package com.welbezo.shared.responsiblegaming.provider;

import com.welbezo.shared.ui.components.buttons.MultiButtonViewDataComponentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResponsibleGamingViewDataFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function1 callback;
    public final int index;

    /**
     * Parameter order differs from field order: the first int is the index and the second is the
     * variant. Swapping them changes both the handler chosen and the index the callback receives.
     */
    public ResponsibleGamingViewDataFunction(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int toggleIndex = this.index;
                Function1 toggleCallback = this.callback;
                return DefaultResponsibleGamingScreenViewDataProvider.invokeToggleAction(toggleIndex, toggleCallback);
            default:
                int buttonIndex = this.index;
                Function1 clickCallback = this.callback;
                return MultiButtonViewDataComponentKt.invokeClickHandler(buttonIndex, clickCallback);
        }
    }
}
