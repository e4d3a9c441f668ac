/*
 * Defers a dialog call taking a dismiss callback, window properties of type N and composable
 * content of type i. Variant 0 calls WheelSpinDialogs.DismissableDialog; any other variant passes
 * the same four values to J.h.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WheelSpinDialogLambda implements Function2 {

    public final int variant;

    /**
     * Passed through unchanged to the chosen dialog call.
     */
    public final Function0 onDismiss;

    public final androidx.compose.ui.window.N properties;

    public final androidx.compose.runtime.internal.i content;

    public final int changed;

    public WheelSpinDialogLambda(Function0 onDismiss, androidx.compose.ui.window.N properties, androidx.compose.runtime.internal.i content, int changed, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // Each branch first checks the second argument is a non-null Integer, then sets bit 0 of
        // the stored changed value before d.f0.
        switch (variant) {
            case 0:
                ((Integer) changedObject).getClass();
                int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                WheelSpinDialogs.DismissableDialog(this.onDismiss, this.properties, this.content, composer, changedFlags);
                break;
            // Any variant but 0 lands here, not just 1.
            default:
                ((Integer) changedObject).getClass();
                int changedFlags2 = androidx.compose.runtime.d.f0(this.changed | 1);
                kotlin.reflect.J.h(this.onDismiss, this.properties, this.content, composer, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
