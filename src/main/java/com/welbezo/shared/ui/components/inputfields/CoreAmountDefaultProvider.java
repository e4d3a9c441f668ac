/*
 * A zero-argument supplier whose result depends on kind: 0 returns CoreAmountInputKt.noOpAction(),
 * and every other value, negative ones included, returns CoreAmountInputKt.noOpCallback().
 */
package com.welbezo.shared.ui.components.inputfields;

import kotlin.jvm.functions.Function0;

public final class CoreAmountDefaultProvider implements Function0 {
    // Selects which default invoke() returns.
    public final int kind;

    public CoreAmountDefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CoreAmountInputKt.noOpAction();
            default:
                return CoreAmountInputKt.noOpCallback();
        }
    }
}
