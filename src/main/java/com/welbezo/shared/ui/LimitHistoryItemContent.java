/*
 * Stores one LimitHistoryItemViewData, with no callback, for a later render. classId 0 forwards
 * the item, $$changed and the incoming Composer and int to
 * LimitHistoryItemKt.renderLimitHistoryItem and returns its result. Any other classId passes the
 * item, Composer and adjusted flags to g.i and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitshistory.model.LimitHistoryItemViewData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitHistoryItemContent implements Function2 {
    public final int classId;
    public final LimitHistoryItemViewData $itemData;
    public final int $$changed;

    public LimitHistoryItemContent(LimitHistoryItemViewData limitHistoryItemViewData, int n, int i) {
        classId = i;
        $itemData = limitHistoryItemViewData;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return LimitHistoryItemKt.renderLimitHistoryItem($itemData, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // The adjusted flags are $$changed with 1 ORed in, so 14 becomes 15, and the
                // result is run through d.f0.
                int i2 = 1 | i;
                coil3.network.g.i($itemData, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
