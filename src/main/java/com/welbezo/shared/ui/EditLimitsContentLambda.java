/*
 * Adapts the edit-limits screen content to a two-argument function that takes a Composer and a
 * boxed Integer. The view data, the change and dismiss callbacks and a changed-bit mask are
 * captured at construction. On each invoke(), index 0 passes them with the incoming int to
 * updateEditLimitsScreenV2, and every other index passes them to a.h.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditLimitsContentLambda implements Function2 {
    // Selects the lambda body that invoke() runs.
    public final int index;
    public final int changedBits;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final EditLimitScreenViewDataV2 viewData;

    public EditLimitsContentLambda(EditLimitScreenViewDataV2 editLimitScreenViewDataV2, Function1 function1, Function0 function0, int i, int i2) {
        this.index = i2;
        this.viewData = editLimitScreenViewDataV2;
        this.onChange = function1;
        this.onDismiss = function0;
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return CommonEditLimitsComponentKt.updateEditLimitsScreenV2(this.viewData, this.onChange, this.onDismiss, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // This branch unboxes the incoming int but ignores it. It builds its flag from the
                // stored changedBits with the lowest bit set, passed through d.f0 (for example 4 |
                // 1 = 5). It then returns Unit itself instead of a callee's result.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                androidx.versionedparcelable.a.h(this.viewData, this.onChange, this.onDismiss, composer, androidx.compose.runtime.d.f0(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}
