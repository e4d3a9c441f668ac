/*
 * Stores only an index. When invoked, index 0 calls the auth field no-argument function and every
 * other index calls the voucher preview focus one, returning its result.
 */
package com.welbezo.shared.ui.components;

import kotlin.jvm.functions.Function0;

public final class DefaultThunk implements Function0 {
    // Selects the lambda body that invoke() runs.
    public final int index;

    public DefaultThunk(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return OutlinedAuthFieldKt.doNothing();
            default:
                return VoucherCodeComponent_androidKt.onPreviewFocused();
        }
    }
}
