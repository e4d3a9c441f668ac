/*
 * Dismiss callback on the shared LightningBetsViewModel. Variant 0 sets isOpen to false; any other
 * value only sets hasError to false and leaves isOpen as it is.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LightningDismissAction implements Function0 {

    public final int variant;
    public final LightningBetsViewModel sheet;

    public LightningDismissAction(LightningBetsViewModel lightningBetsViewModel, int variant) {
        this.variant = variant;
        this.sheet = lightningBetsViewModel;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            this.sheet.isOpen.setValue(Boolean.FALSE);
        } else {
            this.sheet.hasError.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
