/*
 * Defers a limit group composable until a composer and an int arrive through invoke. The group
 * data, an input callback and a changed value are captured at construction.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.LimitGroupViewDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LimitGroupComposeLambda implements Function2 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ LimitGroupViewDataV2 groupData;
    public final /* synthetic */ Function1 inputCallback;
    public final /* synthetic */ int changed;

    /**
     * The int before last is changed and the last is the branch index: new
     * LimitGroupComposeLambda(data, cb, 6, 1) stores changed 6 and takes the default branch.
     */
    public /* synthetic */ LimitGroupComposeLambda(LimitGroupViewDataV2 limitGroupViewDataV2, Function1 function1, int i, int i2) {
        caseIndex = i2;
        groupData = limitGroupViewDataV2;
        inputCallback = function1;
        changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            // Passes both the stored changed value and the incoming int on to invokeLimitGroup and
            // returns what it returns.
            case 0 -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonLimitsComponentKt.invokeLimitGroup(
                        groupData,
                        inputCallback,
                        changed,
                        composer,
                        intValue
                );
            }
            default -> {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) obj;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the stored changed value, so 6 becomes 7, before G.g receives it.
                // This branch always returns Unit.
                int updatedChanged = androidx.compose.runtime.d.f0(changed | 1);
                androidx.work.G.g(
                        groupData,
                        inputCallback,
                        composer,
                        updatedChanged
                );
                return Unit.INSTANCE;
            }
        }
    }
}
