/*
 * Captures a simple limit details item, an input callback and a changed value so a composable can
 * be invoked later with a composer and an int. Branch 0 forwards everything, including the
 * incoming int, to invokeSimpleLimitDetailsItemV2 and returns its result. Any other branch calls
 * simpleLimitDetailsItem itself and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2;
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItemComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SimpleLimitDetailsComposeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData itemData;
    public final /* synthetic */ Function1 inputCallback;
    public final /* synthetic */ int changed;

    /**
     * changed is the third parameter and the branch index the fourth: (item, cb, 0, 0) takes
     * branch 0, and (item, cb, 0, 1) takes the other.
     */
    public /* synthetic */ SimpleLimitDetailsComposeLambda(LimitDetailsItemViewDataV2.SimpleLimitDetailsItemViewData simpleLimitDetailsItemViewData, Function1 function1, int i, int i2) {
        caseIndex = i2;
        itemData = simpleLimitDetailsItemViewData;
        inputCallback = function1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                return LimitDetailsItemViewKt.invokeSimpleLimitDetailsItemV2(
                        itemData,
                        inputCallback,
                        changed,
                        composer,
                        intValue
                );
            }
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // changed | 1 sets the lowest bit, so 2 becomes 3, and d.f0 of that is the last
                // argument to simpleLimitDetailsItem.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                LimitDetailsItemComposables.simpleLimitDetailsItem(
                        itemData,
                        inputCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
