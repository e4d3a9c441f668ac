/*
 * One Function2 type serves four composable calls on the same list, chosen by the integer stored
 * at construction. Cases 0, 1 and 2 call transactionDetails, infoRows and summaryRows in
 * CasinoGameHistoryContent, and any other value calls ImageUrlRow. Each case forces bit 0 on in
 * the stored flags through f0 before its call.
 */
package com.welbezo.sportsbook.android.casino.ui;

import com.welbezo.sportsbook.android.casino.ui.modal.ModalComposablesKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContentSwitch implements Function2 {
    public final int $switch_field;
    public final List $details;
    public final int $$changed;

    /**
     * The ints are not in field order: the second one selects the case and the first holds the
     * flags, so new ModalContentSwitch(list, 6, 1) renders infoRows with flags 6.
     */
    public ModalContentSwitch(List list, int i, int i2) {
        this.$switch_field = i2;
        this.$details = list;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.$switch_field;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) object;
        ((Number) object2).intValue();
        switch (i) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.d.f0(this.$$changed | 1);
                CasinoGameHistoryContent.transactionDetails(this.$details, composer, updateChangedFlags);
                return Unit.a;
            case 1:
                int updateChangedFlags2 = androidx.compose.runtime.d.f0(this.$$changed | 1);
                CasinoGameHistoryContent.infoRows(this.$details, composer, updateChangedFlags2);
                return Unit.a;
            case 2:
                int updateChangedFlags3 = androidx.compose.runtime.d.f0(this.$$changed | 1);
                CasinoGameHistoryContent.summaryRows(this.$details, composer, updateChangedFlags3);
                return Unit.a;
            // Any value outside 0 to 2, including a negative one, lands here.
            default:
                int updateChangedFlags4 = androidx.compose.runtime.d.f0(this.$$changed | 1);
                ModalComposablesKt.ImageUrlRow(this.$details, composer, updateChangedFlags4);
                return Unit.a;
        }
    }
}
