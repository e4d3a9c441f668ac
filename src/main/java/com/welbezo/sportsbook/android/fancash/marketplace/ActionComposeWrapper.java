/*
 * Holds a text, an action callback, a dismiss callback and a changed mask, and replays them into a
 * composable each time it is invoked with a Composer and an Integer. The variant field decides
 * which composable receives them.
 */
package com.welbezo.sportsbook.android.fancash.marketplace;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 draws through h.i and any other value through b.ExternalBrowserLauncher; both receive the same text and
 * callbacks.
 */
public final class ActionComposeWrapper implements Function2 {
    /**
     * Kept as given; each call passes changed | 1 to d.f0, so a mask of 4 goes in as 5 and a mask
     * of 5 stays 5.
     */
    public final int changed;
    /**
     * Only 0 is matched explicitly, so every other value, negative ones included, takes the
     * default branch.
     */
    public final int variant;
    public final String text;
    public final Function1 onAction;
    public final Function0 onDismiss;

    public ActionComposeWrapper(String str, Function1 function1, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.onAction = function1;
        this.onDismiss = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The Integer argument is only unboxed and its value is not used; a non-Integer there
        // throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                androidx.camera.core.impl.utils.executor.h.i(this.text, this.onAction, this.onDismiss, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                _COROUTINE.b.ExternalBrowserLauncher(this.text, this.onAction, this.onDismiss, composer, androidx.compose.runtime.d.f0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
