/*
 * Stores a LimitDetailsItemViewDataV2 and its action callback for a later render, routed by
 * classId to one of two LimitDetailsItemComposables functions. Values 0 and 2 both call
 * limitDetailsItem, while 1 and every other value call actionButtons. Each branch returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2;
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItemComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LimitDetailsItemContent implements Function2 {
    public final int classId;
    public final LimitDetailsItemViewDataV2 $data;
    public final Function1 $onAction;
    public final int $$changed;

    public LimitDetailsItemContent(LimitDetailsItemViewDataV2 data, Function1 onAction, int n, int i) {
        classId = i;
        $data = data;
        $onAction = onAction;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The Composer comes from obj, but the incoming int is not passed on in any
                // branch; the flags are always $$changed with bit 0 set, so a stored 8 becomes 9
                // before d.f0.
                LimitDetailsItemComposables.limitDetailsItem($data, $onAction, composer, androidx.compose.runtime.d.f0(1 | $$changed));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The flag computation matches branch 0, but the data and callback go to
                // actionButtons instead.
                LimitDetailsItemComposables.actionButtons($data, $onAction, composer2, androidx.compose.runtime.d.f0(1 | $$changed));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                int i2 = 1 | i;
                // Branch 2 reaches the same call and flags as branch 0, only unboxing obj2 without
                // storing it.
                LimitDetailsItemComposables.limitDetailsItem($data, $onAction, composer3, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = $$changed;
                int i4 = 1 | i3;
                LimitDetailsItemComposables.actionButtons($data, $onAction, composer4, androidx.compose.runtime.d.f0(i4));
                return Unit.INSTANCE;
        }
    }
}
