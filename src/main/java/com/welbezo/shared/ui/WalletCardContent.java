/*
 * Stores WalletCardViewData and a one-argument action callback for a later render. classId 0
 * forwards data, callback, $$changed and the incoming Composer and int to
 * WalletCardKt.invokeWalletButtons and returns its result. Any other classId passes data,
 * callback, Composer and adjusted flags to d.v and returns Unit.
 */
package com.welbezo.shared.ui;

import com.welbezo.shared.accountdetails.model.WalletCardViewData;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WalletCardContent implements Function2 {
    public final int classId;
    public final WalletCardViewData $data;
    public final Function1 $onAction;
    public final int $$changed;

    public WalletCardContent(WalletCardViewData walletCardViewData, Function1 function1, int n, int i) {
        classId = i;
        $data = walletCardViewData;
        $onAction = function1;
        $$changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return WalletCardKt.invokeWalletButtons($data, $onAction, $$changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = $$changed;
                // The adjusted flags are $$changed with 1 ORed in, so 0 becomes 1, and the result
                // is passed through d.f0; the incoming int is unboxed and dropped.
                int i2 = 1 | i;
                okhttp3.internal.platform.d.v($data, $onAction, composer2, androidx.compose.runtime.d.f0(i2));
                return Unit.INSTANCE;
        }
    }
}
