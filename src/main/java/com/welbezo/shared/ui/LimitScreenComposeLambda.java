/*
 * Captures LimitScreenViewData, a one-argument input callback, a no-argument callback and a
 * changed value, and replays them into a composable call when invoked with a composer and an int.
 * Branch 0 returns invokeLimitScreen's result; any other branch calls G.h and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.LimitScreenViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LimitScreenComposeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LimitScreenViewData viewData;
    public final /* synthetic */ Function1 inputCallback;
    public final /* synthetic */ Function0 callback;
    public final /* synthetic */ int changed;

    /**
     * The parameter order is data, input callback, callback, changed, index. The two trailing ints
     * are easy to swap, and swapping them changes which branch runs.
     */
    public /* synthetic */ LimitScreenComposeLambda(LimitScreenViewData limitScreenViewData, Function1 function1, Function0 function0, int i, int i2) {
        caseIndex = i2;
        viewData = limitScreenViewData;
        inputCallback = function1;
        callback = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both the captured changed value and the int from invoke go to the helper, in
                // that order, after the three captured objects.
                return CommonLimitsComponentKt.invokeLimitScreen(
                        viewData,
                        inputCallback,
                        callback,
                        changed,
                        composer,
                        intValue
                );
            }
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // changed | 1 forces the lowest bit on, for example 0 becomes 1, and d.f0 of that
                // result is the last argument to G.h.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                androidx.work.G.h(
                        viewData,
                        inputCallback,
                        callback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
