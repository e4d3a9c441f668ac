/*
 * Puts two unrelated one-argument callbacks behind Function1 and picks between them by the index
 * fixed at construction.
 */
package com.welbezo.shared.wallet.deposit.amountscreen;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

public final class DepositAmountActionSerializerSwitch implements Function1 {
    public final int index;

    public DepositAmountActionSerializerSwitch(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return DefaultDepositAmountActionHandler$handleAction$19.enableFlag((h) obj);
            // Every index other than 0 lands here, and the argument must then be a
            // DepositAmountScreenActions or the cast throws.
            default:
                return DefaultDepositAmountActionHandler.ignoreAction((DepositAmountScreenActions) obj);
        }
    }
}
