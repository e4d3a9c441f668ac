/*
 * Holds six callbacks and a changed mask as a Kotlin Function2 that, invoked with a composer,
 * forwards them to one of two functions; which one depends only on the constructor overload used.
 * The two constructors differ in whether the fourth parameter is a Function0 and the fifth a
 * Function1 (kind 1) or the reverse (kind 0). Both sort their arguments into the same named
 * fields, so invoke passes one order to either target: flags, composer, the three Function0s, then
 * the three Function1s.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes one of two limits composables taking the same callbacks; the constructor used picks which. */
public final class LimitsDialogLambda implements Function2 {
    /**
     * Set only by the constructors: 0 calls LimitsUiHelpers.LimitsDialog, and 1 reaches the
     * default branch.
     */
    public final int kind;
    public final Function0 firstCallback;
    public final Function0 secondCallback;
    public final Function1 firstValueCallback;
    public final Function0 thirdCallback;
    public final Function1 secondValueCallback;
    public final Function1 thirdValueCallback;
    public final int changed;

    /**
     * Chosen when the fourth argument's static type is Function0. Passing null literals as both
     * the fourth and fifth arguments makes the overload call ambiguous at compile time.
     */
    public LimitsDialogLambda(Function0 firstCallback, Function0 secondCallback, Function1 firstValueCallback,
            Function0 thirdCallback, Function1 secondValueCallback, Function1 thirdValueCallback, int changed) {
        this.kind = 1;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstValueCallback = firstValueCallback;
        this.thirdCallback = thirdCallback;
        this.secondValueCallback = secondValueCallback;
        this.thirdValueCallback = thirdValueCallback;
        this.changed = changed;
    }

    /**
     * Chosen when the fourth argument's static type is Function1. The stored fields end up the
     * same as with the other constructor, so only kind differs.
     */
    public LimitsDialogLambda(Function0 firstCallback, Function0 secondCallback, Function1 firstValueCallback,
            Function1 secondValueCallback, Function0 thirdCallback, Function1 thirdValueCallback, int changed) {
        this.kind = 0;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.firstValueCallback = firstValueCallback;
        this.secondValueCallback = secondValueCallback;
        this.thirdCallback = thirdCallback;
        this.thirdValueCallback = thirdValueCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                // Example: changed 6 becomes 7 before f0. The changedArg value is only checked and
                // throws if it is null or not an Integer.
                int updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                LimitsUiHelpers.LimitsDialog(updatedFlags, composer, this.firstCallback, this.secondCallback,
                        this.thirdCallback, this.firstValueCallback, this.secondValueCallback, this.thirdValueCallback);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.d.f0(this.changed | 1);
                com.datadog.android.okhttp.k.b(updatedFlags, composer, this.firstCallback, this.secondCallback,
                        this.thirdCallback, this.firstValueCallback, this.secondValueCallback, this.thirdValueCallback);
                return Unit.INSTANCE;
            }
        }
    }
}
