/*
 * Defers a call taking a modifier and a list, sent by variant either to
 * CountdownViewKt.CountdownUnits (variant 0) or to WheelSpinGuideContents.StepList (any other
 * value). The same list object is passed to whichever target is chosen.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WheelSpinContentLambda2 implements Function2 {

    public final int variant;

    public final Modifier modifier;

    /**
     * Untyped list; what its elements must be depends on the target the variant selects.
     */
    public final List items;

    public final int changed;

    public WheelSpinContentLambda2(Modifier modifier, List items, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The second argument is not read, so any value, including null, is accepted.
        switch (this.variant) {
            case 0:
                int changedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                CountdownViewKt.CountdownUnits(this.modifier, this.items, (Composer) composerObject, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = androidx.compose.runtime.d.f0(this.changed | 1);
                WheelSpinGuideContents.StepList(this.modifier, this.items, (Composer) composerObject, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
