/*
 * Holds a ViewState, a focus manager, three callbacks and a change flag, and on invoke passes them
 * with the composer to one of two functions. Variant 0 goes to l.f in okhttp3.internal.platform,
 * and any other variant goes to KycScreensKt.KycScreen. Both get the same arguments in the same
 * order, with the composer second to last and the adjusted flag last. The second invoke argument
 * is never read.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

import com.welbezo.shared.core.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KycScreenLambda implements Function2 {
    // Selects which lambda body runs
    public final int variant;
    public final ViewState $viewState;
    public final androidx.compose.ui.focus.j $focusManager;
    public final Function1 $onInput;
    public final Function0 $onDone;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * Variant is the final parameter, right after the change flag. Both are int, so swapping them
     * compiles but changes which function runs.
     */
    public KycScreenLambda(ViewState viewState, androidx.compose.ui.focus.j j2, Function1 function1, Function0 function0,
            Function1 function12, int n, int variant) {
        this.variant = variant;
        this.$viewState = viewState;
        this.$focusManager = j2;
        this.$onInput = function1;
        this.$onDone = function0;
        this.$onAction = function12;
        this.$$changed = n;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o1;
                    // A stored flag of 2 becomes 2 | 1 = 3 before f0.
                    int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
                    ViewState viewState = this.$viewState;
                    okhttp3.internal.platform.l.f(viewState, this.$focusManager, this.$onInput, this.$onDone, this.$onAction, composer, n);
                    return Unit.a;
                }
            default:
                {
                    androidx.compose.runtime.o composer = (androidx.compose.runtime.o) o1;
                    int n = androidx.compose.runtime.d.f0(this.$$changed | 1);
                    Function0 function0 = this.$onDone;
                    Function1 function12 = this.$onAction;
                    KycScreensKt.KycScreen(this.$viewState, this.$focusManager, this.$onInput, function0, function12, composer, n);
                    return Unit.a;
                }
        }
    }
}
