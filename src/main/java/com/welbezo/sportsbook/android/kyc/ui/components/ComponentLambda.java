/*
 * Holds the arguments of one composable call so the call can be replayed when invoked with a
 * composer. invoke ignores the incoming changed value, ORs 1 into the stored changedBits, runs the
 * result through f0 and passes every captured argument, the composer and both masks to f.h.
 */
package com.welbezo.sportsbook.android.kyc.ui.components;

import androidx.compose.runtime.o;
import androidx.compose.ui.s;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final s modifier;
    public final Function0 onAction;
    /**
     * Boxed, so it may be null, and it is passed on as given, unlike the primitive iconId.
     */
    public final Integer labelId;
    public final int iconId;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final int changedBits;
    public final int defaultBits;

    public ComponentLambda(s modifier, Function0 onAction, Integer labelId, int iconId, boolean enabled, Function0 onDismiss, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.onAction = onAction;
        this.labelId = labelId;
        this.iconId = iconId;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        o composer = (o) composerArg;
        ((Integer) changedArg).getClass();
        // Example: changedBits 4 becomes 4 | 1 = 5, and 5 stays 5.
        int changed = androidx.compose.runtime.d.f0(this.changedBits | 1);
        ie.imobile.extremepush.beacons.f.h(this.modifier, this.onAction, this.labelId, this.iconId, this.enabled, this.onDismiss, composer, changed, this.defaultBits);
        return Unit.a;
    }
}
