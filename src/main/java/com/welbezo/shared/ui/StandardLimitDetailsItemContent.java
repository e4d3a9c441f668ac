/*
 * Stores the standard variant of LimitDetailsItemViewDataV2 and a one-argument action callback for
 * a later render. classId 0 forwards item, callback, $$changed and the incoming Composer and int
 * to LimitDetailsItemViewKt.invokeStandardLimitDetailsItemV2 and returns its result. Any other
 * classId calls LimitDetailsItemComposables.standardLimitDetailsItem and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2;
import com.welbezo.sportsbook.android.limitsv2.LimitDetailsItemComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StandardLimitDetailsItemContent implements Function2 {
    public final int classId;
    public final LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData $standardItemData;
    public final Function1 $onAction;
    public final int $$changed;

    /**
     * n is stored as $$changed and i as classId, so a caller wanting the standardLimitDetailsItem
     * path passes any i other than 0.
     */
    public StandardLimitDetailsItemContent(LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData standardLimitDetailsItemViewData, Function1 function1, int n, int i) {
        classId = i;
        $standardItemData = standardLimitDetailsItemViewData;
        $onAction = function1;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LimitDetailsItemViewKt.invokeStandardLimitDetailsItemV2($standardItemData, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // Bit 0 is forced on before d.f0, so a stored 24 arrives as 25; the incoming int
                // is discarded.
                int i2 = 1 | i;
                LimitDetailsItemComposables.standardLimitDetailsItem($standardItemData, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
