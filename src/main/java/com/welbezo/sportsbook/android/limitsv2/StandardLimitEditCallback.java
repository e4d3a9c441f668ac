/*
 * Zero-argument callback that passes the standard limit item's edit action to the stored onEdit
 * function and returns Unit.
 */
package com.welbezo.sportsbook.android.limitsv2;

import com.welbezo.shared.limitsV2.model.LimitDetailsItemViewDataV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StandardLimitEditCallback implements Function0 {
    public final int variant;
    public final LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData data;
    public final Function1 onEdit;

    public StandardLimitEditCallback(Function1 onEdit, LimitDetailsItemViewDataV2.StandardLimitDetailsItemViewData data, int variant) {
        this.variant = variant;
        this.onEdit = onEdit;
        this.data = data;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so variant 0 and any other value give identical
        // results; onEdit's own return value is discarded.
        switch (this.variant) {
            case 0:
                this.onEdit.invoke(this.data.getEditAction());
                return Unit.INSTANCE;
            default:
                this.onEdit.invoke(this.data.getEditAction());
                return Unit.INSTANCE;
        }
    }
}
